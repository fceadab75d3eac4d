/*
 * Returns argument-free NavDirections for the navigateToAuthNav action id, ready for
 * NavController.navigate.
 */
package unnamed;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation action out of the splash screen, to the login graph.
 */
public abstract class SplashFragmentDirections {

    public static NavDirections navigateToAuthNav() {
        return new ActionOnlyNavDirections(ResourceIds.navigateToAuthNav);
    }
}
