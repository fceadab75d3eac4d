/*
 * All three cases are data objects, so a when over them needs exactly three branches.
 */
package co.calrato.mobile.plus.presentation.modules.splash

/**
 * What the splash screen asks of its view model: load the app info, drop the shown message, or
 * drop it and load again.
 */
sealed class SplashEvent {
    data object Start : SplashEvent()
    data object Dismiss : SplashEvent()
    data object Retry : SplashEvent()
}
