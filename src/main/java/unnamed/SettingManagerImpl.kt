/*
 * Stores the two theme flags as booleans in the private "settings" preferences file; isDefaultMode
 * reads true and isDarkMode false until first written. Setters commit with apply, so the new value
 * can be read at once while the disk write runs in the background.
 */
package unnamed

import android.content.Context
import co.calrato.mobile.plus.datasource.pref.SettingManager

/**
 * Keeps the theme choice (follow the system, or dark/light) in the app's settings preferences.
 */
class SettingManagerImpl(context: Context) : SettingManager {

    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    override var isDefaultMode: Boolean
        get() = preferences.getBoolean("isDefaultMode", true)
        set(value) = preferences.edit().putBoolean("isDefaultMode", value).apply()

    override var isDarkMode: Boolean
        get() = preferences.getBoolean("isDarkMode", false)
        set(value) = preferences.edit().putBoolean("isDarkMode", value).apply()
}
