package unnamed

import androidx.navigation.NavController

/**
 * Navigates to [FannarHomeScreen], the home graph's first screen.
 */
fun NavController.navigateToInitial() {
    // This navigates by route object, so FannarHomeScreen must be a destination in the current
    // graph.
    navigate(FannarHomeScreen)
}
