/*
 * Hilt bindings that assemble both HTTP stacks. The interceptors feed two OkHttp clients, and each
 * client feeds its own Retrofit. Both Retrofits share one response converter, one call adapter and
 * the same base URL, which is read from a system property. Qualifier annotations keep apart the
 * two Interceptor bindings and the paired clients and Retrofits at injection.
 */
package unnamed

import android.content.Context
import co.calrato.core.network.qualifier.AuthOkHttpClient
import co.calrato.core.network.qualifier.AuthRetrofit
import co.calrato.core.network.qualifier.Chucker
import co.calrato.core.network.qualifier.Logging
import co.calrato.core.network.qualifier.MainOkHttpClient
import co.calrato.core.network.qualifier.MainRetrofit
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * Two Retrofits on one server: the auth one (login, register, token: no credential) and the main
 * one, whose client answers the server's challenges through RequestAuthenticator.
 * The server's address is the setting named by BASE_URL_PROPERTY.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * Singleton: both clients share this one interceptor, which logs request and response lines
     * only, without headers or bodies.
     */
    @Provides
    @Singleton
    @Logging
    fun provideNetworkInterceptor(): Interceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    /**
     * Unscoped, so each client that injects it gets its own Chucker interceptor instance.
     */
    @Provides
    @Chucker
    fun provideAppInterceptor(@ApplicationContext context: Context): Interceptor =
        ChuckerInterceptor(context)

    /**
     * Without an authenticator, a 401 from this client goes straight back to the caller.
     */
    @Provides
    @Singleton
    @AuthOkHttpClient
    fun provideAuthOkHttpClient(
        @Chucker appInterceptor: Interceptor,
        @Logging networkInterceptor: Interceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(appInterceptor)
        .addInterceptor(networkInterceptor)
        .build()

    /**
     * Chucker is added before logging, so it runs first on each request. OkHttp asks
     * RequestAuthenticator for a retried request when the server answers 401.
     */
    @Provides
    @Singleton
    @MainOkHttpClient
    fun provideOkHttpClient(
        @Chucker appInterceptor: Interceptor,
        @Logging networkInterceptor: Interceptor,
        requestAuthenticator: RequestAuthenticator,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(appInterceptor)
        .addInterceptor(networkInterceptor)
        .authenticator(requestAuthenticator)
        .build()

    /**
     * One converter instance serves both Retrofits.
     */
    @Provides
    @Singleton
    fun provideResponseConverter(): ResponseConverter = ResponseConverter()

    @Provides
    @Singleton
    @AuthRetrofit
    fun provideAuthRetrofit(
        @AuthOkHttpClient okHttpClient: OkHttpClient,
        responseConverter: ResponseConverter,
    ): Retrofit = buildRetrofit(okHttpClient, responseConverter)

    @Provides
    @Singleton
    @MainRetrofit
    fun provideRetrofit(
        @MainOkHttpClient okHttpClient: OkHttpClient,
        responseConverter: ResponseConverter,
    ): Retrofit = buildRetrofit(okHttpClient, responseConverter)

    /**
     * The two Retrofits differ only in their client. The Sandwich call adapter lets service
     * methods return ApiResponse wrappers.
     */
    private fun buildRetrofit(okHttpClient: OkHttpClient, responseConverter: ResponseConverter): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(okHttpClient)
            .addConverterFactory(responseConverter)
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()

    /**
     * Read each time a Retrofit is built; an unset property throws there, so the first injection
     * of either Retrofit fails.
     */
    private fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY)
        ?: throw IllegalStateException("System property $BASE_URL_PROPERTY (the server's base URL) is not set")

    companion object {
        const val BASE_URL_PROPERTY = "calrato.baseUrl"
    }
}
