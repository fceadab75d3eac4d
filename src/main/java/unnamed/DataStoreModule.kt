/*
 * Hilt module that provides one app-wide preferences DataStore, obtained from readDataStore. It
 * also provides an AppDataStore that wraps that same instance, so everything injected with either
 * one reads and writes the same file.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import co.calrato.mobile.plus.datasource.pref.AppDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The one DataStore of the "app" file (AppPreferences.kt); the promissory repository and
 * AppDataStore share it.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    @Provides
    @Singleton
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> = readDataStore(context)

    /**
     * Dagger passes in the singleton above, so this wrapper shares its data.
     */
    @Provides
    @Singleton
    fun provideAppDataStore(dataStore: DataStore<Preferences>): AppDataStore = PreferencesAppDataStore(dataStore)
}
