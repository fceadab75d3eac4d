/*
 * Builds CameraX use cases with fixed settings: a lens selector, still-image capture, a preview,
 * and a video recorder wrapped in a VideoCapture use case. Each call returns a new instance.
 * createVideoCapture needs the Recorder that createRecorder returns, so those two are called in
 * that order. Every built object is null-checked before it is returned.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CameraUseCases {
   public final CameraSelector createCameraSelector() {
      CameraSelector cameraSelector = (new CameraSelector.Builder()).requireLensFacing(0).build();
      Intrinsics.checkNotNullExpressionValue(cameraSelector, "build(...)");
      return cameraSelector;
   }

   public final ImageCapture createImageCapture() {
      // JPEG quality is on a 1 to 100 scale, so 80 trades some detail for smaller files.
      ImageCapture imageCapture = (new androidx.camera.core.ImageCapture.Builder()).setJpegQuality(80).setCaptureMode(1).build();
      Intrinsics.checkNotNullExpressionValue(imageCapture, "build(...)");
      return imageCapture;
   }

   public final Preview createPreview() {
      Preview preview = (new androidx.camera.core.Preview.Builder()).build();
      Intrinsics.checkNotNullExpressionValue(preview, "build(...)");
      return preview;
   }

   public final Recorder createRecorder(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Recorder callbacks run on the context's main-thread executor, and the quality selector
      // asks for HD output at the given target bitrate.
      Recorder recorder = (new androidx.camera.video.Recorder.Builder()).setAspectRatio(0).setTargetVideoEncodingBitRate(2048).setExecutor(ContextCompat.getMainExecutor(context)).setQualitySelector(QualitySelector.from(Quality.HD)).build();
      Intrinsics.checkNotNullExpressionValue(recorder, "build(...)");
      return recorder;
   }

   public final VideoCapture createVideoCapture(Recorder recorder) {
      Intrinsics.checkNotNullParameter(recorder, "recorder");
      // The use case sends its frames into this recorder, so the same Recorder instance is the one
      // that later records.
      VideoCapture videoCapture = VideoCapture.withOutput(recorder);
      Intrinsics.checkNotNullExpressionValue(videoCapture, "withOutput(...)");
      return videoCapture;
   }
}
