/*
 * Gives the app one Preferences DataStore named "app"; before its first read it migrates the
 * package's default SharedPreferences file, so settings saved there carry over.
 */
package unnamed

import android.content.Context

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The preferencesDataStore delegate holds one DataStore instance for the process, and the
 * migrations run before any data is served.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "app",
    produceMigrations = { context -> getMigrations(context) }
)

private fun getMigrations(context: Context): List<DataMigration<Preferences>> {
    return listOf(SharedPreferencesMigration(context, context.packageName + "_preferences"))
}

fun readDataStore(context: Context): DataStore<Preferences> {
    return context.dataStore
}
