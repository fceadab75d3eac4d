/*
 * Static factories for the profile's three navigation actions; each carries only its action id and
 * no arguments.
 */
package unnamed;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation actions out of the profile: about us, settings, and back to login on logout.
 */
public abstract class ProfileFragmentDirections {

    public static NavDirections actionProfileFragmentToAboutUsFragment() {
        return new ActionOnlyNavDirections(ResourceIds.action_profileFragment_to_aboutUsFragment);
    }

    public static NavDirections actionProfileFragmentToSettingsFragment() {
        return new ActionOnlyNavDirections(ResourceIds.action_profileFragment_to_settingsFragment);
    }

    /**
     * All three are plain actions, so safeNavigate skips any whose id the current destination
     * lacks.
     */
    public static NavDirections popAndNavigateToAuth() {
        return new ActionOnlyNavDirections(ResourceIds.popAndNavigateToAuth);
    }
}
