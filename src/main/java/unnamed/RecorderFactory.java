/*
 * A static provider that gets the Recorder from CameraUseCases.createRecorder for the given
 * Context. A null result throws NullPointerException.
 */
package unnamed;

import android.content.Context;
import androidx.camera.video.Recorder;
import dagger.internal.Preconditions;

public final class RecorderFactory {
    private RecorderFactory() {
    }

    public static Recorder provideRecorder(CameraUseCases instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.createRecorder(context));
    }
}
