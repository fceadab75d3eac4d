package unnamed

import androidx.navigation.NavController

/**
 * Pushes StartRoute without popping, so back returns to the current destination.
 */
fun NavController.navigateToStart() {
    navigate(StartRoute)
}
