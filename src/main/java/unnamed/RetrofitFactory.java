/*
 * A static provider: NetworkModule builds Retrofit from the given OkHttpClient and
 * ResponseConverter. checkNotNullFromProvides throws NullPointerException on a null result.
 */
package unnamed;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory {
    private RetrofitFactory() {
    }

    public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient, ResponseConverter responseConverter) {
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, responseConverter));
    }
}
