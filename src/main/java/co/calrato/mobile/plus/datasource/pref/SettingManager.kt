/*
 * Exposes two mutable boolean settings, default mode and dark mode, leaving storage to
 * implementers.
 */
package co.calrato.mobile.plus.datasource.pref

interface SettingManager {
    var isDefaultMode: Boolean
    var isDarkMode: Boolean
}
