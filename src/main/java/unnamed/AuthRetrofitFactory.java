/*
 * Has NetworkModule build the auth Retrofit from the given client and response converter, and
 * fails at once through Dagger's check on a null result.
 */
package unnamed;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class AuthRetrofitFactory {
    private AuthRetrofitFactory() {
    }

    public static Retrofit provideAuthRetrofit(NetworkModule instance, OkHttpClient okHttpClient, ResponseConverter responseConverter) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthRetrofit(okHttpClient, responseConverter));
    }
}
