/*
 * Static provider that gets a VideoCapture from CameraUseCases for a given recorder.
 */
package unnamed;

import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import dagger.internal.Preconditions;

public final class VideoCaptureFactory {
    private VideoCaptureFactory() {
    }

    public static VideoCapture provideVideoCapture(CameraUseCases instance, Recorder recorder) {
        // Throws if createVideoCapture returns null, so a null is never injected.
        return Preconditions.checkNotNullFromProvides(instance.createVideoCapture(recorder));
    }
}
