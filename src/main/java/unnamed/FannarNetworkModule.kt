/*
 * Gives Hilt one RAService and one AuthorizationService for the whole app, both built by Retrofit
 * from the @MainRetrofit instance, so they share its base URL and client.
 */
package unnamed

import co.calrato.core.network.qualifier.MainRetrofit
import co.calrato.fannar.core.data.network.AuthorizationService
import co.calrato.fannar.core.data.network.RAService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
class FannarNetworkModule {

    @Provides
    @Singleton
    fun provideRAService(@MainRetrofit retrofit: Retrofit): RAService = retrofit.create()

    @Provides
    @Singleton
    fun provideAuthorizationService(@MainRetrofit retrofit: Retrofit): AuthorizationService = retrofit.create()
}
