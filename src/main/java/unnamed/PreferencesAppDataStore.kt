package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import co.calrato.mobile.plus.datasource.pref.AppDataStore

/**
 * AppDataStore over the app's preferences DataStore.
 */
class PreferencesAppDataStore(val dataStore: DataStore<Preferences>) : AppDataStore
