/*
 * Gives Hilt one app-wide PromissoryService, built by Retrofit from the interface using the
 * Retrofit instance qualified as MainRetrofit.
 */
package unnamed

import co.calrato.core.network.qualifier.MainRetrofit
import co.calrato.promissory.api.PromissoryService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
class PromissoryModule {

    @Provides
    @Singleton
    fun providePromissoryService(@MainRetrofit retrofit: Retrofit): PromissoryService = retrofit.create()
}
