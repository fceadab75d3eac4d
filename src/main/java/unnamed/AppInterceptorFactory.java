/*
 * Asks the given NetworkModule to build the app interceptor from the context, and fails at once
 * through Dagger's check if it returns null.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class AppInterceptorFactory {
    private AppInterceptorFactory() {
    }

    public static Interceptor provideAppInterceptor(NetworkModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppInterceptor(context));
    }
}
