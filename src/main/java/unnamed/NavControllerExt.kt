package unnamed

import androidx.navigation.NavController

/**
 * Uses the type-safe HomeDestination route with default navigation options.
 */
fun NavController.navigateToDestination() {
    navigate(route = HomeDestination)
}
