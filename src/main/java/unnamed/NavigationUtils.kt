/*
 * Wraps navigation lookups and calls so that a fragment without a NavHostFragment gets null and a
 * stale action is skipped instead of throwing.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

object NavigationUtils {

    /**
     * The NavController of the fragment's NavHostFragment, or null when the fragment is not
     * (or no longer) hosted in one.
     */
    fun findNavControllerOrNull(fragment: Fragment): NavController? =
        try {
            NavHostFragment.findNavController(fragment)
        } catch (e: IllegalStateException) {
            // findNavController throws IllegalStateException when it finds no controller; that
            // becomes null.
            null
        }
}

fun Fragment.findNavControllerOrNull(): NavController? = NavigationUtils.findNavControllerOrNull(this)

/**
 * Navigates only when the current destination holds the action, so a second tap or a call from a
 * screen that is no longer current does nothing instead of throwing.
 */
fun NavController.safeNavigate(direction: NavDirections) {
    // A null current destination, or an action id absent from it, returns before navigate.
    currentDestination?.getAction(direction.actionId) ?: return
    navigate(direction)
}
