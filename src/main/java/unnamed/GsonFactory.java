/*
 * Hands Dagger the Gson from GsonModule and throws NullPointerException if that provider returns
 * null.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

public final class GsonFactory {
    private GsonFactory() {
    }

    public static Gson provideGson() {
        return Preconditions.checkNotNullFromProvides(GsonModule.INSTANCE.provideGson());
    }
}
