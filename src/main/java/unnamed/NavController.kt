package unnamed

import androidx.navigation.NavController

/**
 * Pushes UserInfo, the submit-sign graph's start step, without popping, so back returns to the current destination.
 */
fun NavController.navigateToStart() {
    navigate(UserInfo)
}
