/*
 * A static provider that asks the module for the logging interceptor and throws if the module
 * returns null.
 */
package unnamed;

import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class NetworkInterceptorFactory {
    private NetworkInterceptorFactory() {
    }

    public static Interceptor provideNetworkInterceptor(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNetworkInterceptor());
    }
}
