/*
 * Provides the authentication and payment services once per application. Each is created by
 * retrofit.create from the Retrofit instance that its qualifier selects: AuthRetrofit for
 * authentication and MainRetrofit for payment.
 */
package unnamed

import co.calrato.core.network.qualifier.AuthRetrofit
import co.calrato.core.network.qualifier.MainRetrofit
import co.calrato.data.auth.AuthenticationPayment
import co.calrato.data.auth.AuthenticationService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
class AuthModule {

    @Provides
    @Singleton
    fun provideAuthenticationService(@AuthRetrofit retrofit: Retrofit): AuthenticationService = retrofit.create()

    @Provides
    @Singleton
    fun provideAuthenticationPayment(@MainRetrofit retrofit: Retrofit): AuthenticationPayment = retrofit.create()
}
