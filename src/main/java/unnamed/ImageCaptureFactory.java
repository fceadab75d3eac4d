/*
 * Dagger provision helper that takes the ImageCapture from CameraUseCases and throws at once if it
 * is null.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import dagger.internal.Preconditions;

public final class ImageCaptureFactory {
    private ImageCaptureFactory() {
    }

    public static ImageCapture provideImageCapture(CameraUseCases instance) {
        return Preconditions.checkNotNullFromProvides(instance.createImageCapture());
    }
}
