/*
 * A static provider that forwards the two interceptors, Chucker first and then logging, together
 * with the authenticator to the module's main client method, and throws if it returns null.
 */
package unnamed;

import dagger.internal.Preconditions;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory {
    private OkHttpClientFactory() {
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule instance, Interceptor appInterceptor, Interceptor networkInterceptor, RequestAuthenticator requestAuthenticator) {
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(appInterceptor, networkInterceptor, requestAuthenticator));
    }
}
