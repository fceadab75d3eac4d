package unnamed

import androidx.navigation.NavController

/**
 * Navigates to [InitialDestination].
 */
fun NavController.navigateToInitial() {
    // This navigates by route object, so InitialDestination must be a destination in the current
    // graph.
    navigate(InitialDestination)
}
