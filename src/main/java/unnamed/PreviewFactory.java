/*
 * A static provider that asks CameraUseCases for a Preview and throws if it returns null.
 */
package unnamed;

import androidx.camera.core.Preview;
import dagger.internal.Preconditions;

public final class PreviewFactory {
    private PreviewFactory() {
    }

    public static Preview providePreview(CameraUseCases instance) {
        return Preconditions.checkNotNullFromProvides(instance.createPreview());
    }
}
