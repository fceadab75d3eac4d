package unnamed

import androidx.navigation.NavController

/**
 * Uses the type-safe DrawSign route with default navigation options.
 */
fun NavController.navigateToDestination() {
    navigate(route = DrawSign)
}
