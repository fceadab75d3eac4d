/*
 * Builds the app's network graph from the real module providers. One response converter serves two
 * Retrofits: an auth one whose client has no authenticator, and a main one whose client has a
 * RequestAuthenticator. Each client gets its own interceptor instances. The repository takes its
 * authentication service from the auth Retrofit and its payment service from the main one.
 */
package stubs.backend

import android.content.Context
import unnamed.AuthModule
import unnamed.AuthenticationRepositoryImpl
import unnamed.NetworkModule
import unnamed.RequestAuthenticator
import unnamed.UserInfoModule
import unnamed.UserInfoRepository
import unnamed.UserRepositoryImpl

/** The app's two Retrofits and its authentication repository, built as the network module builds them (base URL from NetworkModule.BASE_URL_PROPERTY). */
class AppNetwork(context: Context) {
    private val network = NetworkModule()
    private val converter = network.provideResponseConverter()
    private val authRetrofit = network.provideAuthRetrofit(
        network.provideAuthOkHttpClient(network.provideAppInterceptor(context), network.provideNetworkInterceptor()),
        converter,
    )
    val mainRetrofit = network.provideRetrofit(
        network.provideOkHttpClient(network.provideAppInterceptor(context), network.provideNetworkInterceptor(), RequestAuthenticator()),
        converter,
    )
    /**
     * One service instance, shared by UserInfoRepository and UserRepositoryImpl.
     */
    val userInfoService = UserInfoModule().provideUserInfoService(mainRetrofit)
    val auth = AuthenticationRepositoryImpl(
        context,
        AuthModule().provideAuthenticationService(authRetrofit),
        UserRepositoryImpl(UserInfoRepository(userInfoService, context), userInfoService, context),
        AuthModule().provideAuthenticationPayment(mainRetrofit),
    )
}
