/*
 * Supplies a default Gson. @Singleton makes the component cache one instance, because each
 * provideGson call builds a new one.
 */
package unnamed

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object GsonModule {
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()
}
