/*
 * Checks under Robolectric that a repeated safeNavigate with the same directions does nothing once
 * the action's own destination is no longer current. A NavHostFragment gets a graph where only
 * destination 1 holds action 10 to 2. The first call moves to 2, and the second must leave 2
 * current without pushing it again. The main looper is idled after each step so queued fragment
 * transactions run before the asserts.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavAction
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class PlainFragment : Fragment()

/** An action of a screen that is no longer current (a second tap) does nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeNavigateTest {

    @Test
    fun actionFromDestinationThatIsNotCurrentDoesNothing() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow takes the host through onCreate at once, and its navController cannot be read
        // before that.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val controller = host.navController
        val fragments = controller.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        fun destination(id: Int) = FragmentNavigator.Destination(fragments).apply {
            this.id = id
            setClassName(PlainFragment::class.java.name)
        }
        controller.graph = NavGraph(controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            // Destination 2 has no action 10, so NavController cannot resolve it there, and a
            // plain navigate would throw.
            addDestinations(destination(1).apply { putAction(10, NavAction(2)) }, destination(2))
            setStartDestination(1)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val start = host.childFragmentManager.primaryNavigationFragment!!
        val toSecond = ActionOnlyNavDirections(10)

        start.findNavControllerOrNull()!!.safeNavigate(toSecond)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, controller.currentDestination!!.id)

        controller.safeNavigate(toSecond)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, controller.currentDestination!!.id)
        // Counts only fragment destinations because the graph has a back-stack entry too; two
        // means destination 2 was not pushed twice.
        assertEquals(2, controller.currentBackStack.value.count { it.destination is FragmentNavigator.Destination })
    }
}
