/*
 * Gets the selector from a CameraUseCases and throws rather than returning null; the private
 * constructor forbids instances.
 */
package unnamed;

import androidx.camera.core.CameraSelector;
import dagger.internal.Preconditions;

public final class CameraSelectorFactory {
    private CameraSelectorFactory() {
    }

    public static CameraSelector provideCameraSelector(CameraUseCases instance) {
        return Preconditions.checkNotNullFromProvides(instance.createCameraSelector());
    }
}
