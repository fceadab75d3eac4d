/*
 * ShowWarning pairs the message with its link. NavigateToAuth is a data object, so it compares
 * equal to itself and prints by its name.
 */
package co.calrato.mobile.plus.presentation.modules.splash

/**
 * One-off outcomes of the app-info check: the forced-update warning (with the download link), the
 * server's banner message, or on to login.
 */
sealed class SplashEffect {
    data class ShowWarning(val message: String, val url: String) : SplashEffect()
    data class ShowError(val message: String) : SplashEffect()
    data object NavigateToAuth : SplashEffect()
}
