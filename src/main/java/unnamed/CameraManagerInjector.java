/*
 * A manager from CameraManagerFactory receives its selector, preview, image capture and video
 * capture only through these static setters, which are called after construction.
 */
package unnamed;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.video.VideoCapture;

import co.calrato.fannar.presentation.utils.CameraManager2;

import dagger.MembersInjector;

/**
 * Sets the camera use cases on a constructed CameraManager2, one field per call.
 */
public abstract class CameraManagerInjector implements MembersInjector<CameraManager2> {
   public static void injectCameraSelector(CameraManager2 instance, CameraSelector cameraSelector) {
      // Writes the field directly, so the field must not be private. A second call replaces the
      // value, and null is stored as given.
      instance.cameraSelector = cameraSelector;
   }

   public static void injectVideoCapture(CameraManager2 instance, VideoCapture videoCapture) {
      instance.videoCapture = videoCapture;
   }

   public static void injectImageCapture(CameraManager2 instance, ImageCapture imageCapture) {
      instance.imageCapture = imageCapture;
   }

   public static void injectPreview(CameraManager2 instance, Preview preview) {
      instance.preview = preview;
   }
}
