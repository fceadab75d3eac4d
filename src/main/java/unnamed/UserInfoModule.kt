/*
 * Gives Hilt one app-wide UserInfoService, built by Retrofit from the main Retrofit instance.
 */
package unnamed

import co.calrato.core.network.qualifier.MainRetrofit
import co.calrato.userinfo.api.UserInfoService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
class UserInfoModule {

    /**
     * Singleton scope, so every injection shares one service, created the first time it is asked
     * for.
     */
    @Provides
    @Singleton
    fun provideUserInfoService(@MainRetrofit retrofit: Retrofit): UserInfoService = retrofit.create()
}
