/*
 * Passes both interceptors to NetworkModule's auth client builder and fails fast on a null result.
 * The two interceptors share one type, so their order here decides which is which.
 */
package unnamed;

import dagger.internal.Preconditions;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class AuthOkHttpClientFactory {
    private AuthOkHttpClientFactory() {
    }

    public static OkHttpClient provideAuthOkHttpClient(NetworkModule instance, Interceptor appInterceptor, Interceptor networkInterceptor) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthOkHttpClient(appInterceptor, networkInterceptor));
    }
}
