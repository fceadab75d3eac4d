/*
 * Tests the app at start. A normal start reaches the login screen with the SDK created. A forced
 * update holds the splash behind an update dialog. A test-keys build is refused with a dialog
 * whose button finishes the activity. The two dialogs' animations are checked by the colour drawn
 * at their centre.
 */
package co.calrato.mobile.plus

import android.app.AlertDialog
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import unnamed.MsauProvider
import unnamed.ResourceIds
import unnamed.StringResourceIds

/** Native graphics: the dialogs' animations are read back as drawn. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppOnStandIns() {

    @Test
    fun appOpensOnTheSplashAsksAppInfoAndShowsTheLoginScreen() {
        launch()
        idleUntilAt(ResourceIds.authLoginFragment)
        // The splash created the SDK by the time login shows.
        assertTrue(MsauProvider.msau != null)
    }

    @Test
    fun aForcedUpdateShowsTheUpdateDialogInsteadOfTheLoginScreen() {
        backend.setAppVersion("1.3.0", true)
        launch()
        idleUntil("the update dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(ResourceIds.txtDialogTitle).text.toString()
        // The title must name the version the backend offers.
        assertTrue(title, title.contains("1.3.0"))
        // Still on the splash: the dialog holds the app there.
        assertEquals(ResourceIds.splashFragment, navController.currentDestination?.id)
        // A warning: its amber shape above the text.
        assertEquals(0xFFC77C00.toInt(), centreColourOf(ShadowDialog.getLatestDialog().findViewById(ResourceIds.animation_view_warning)))
    }

    @Test
    fun aPhoneWithATestKeysBuildIsRefusedWithTheErrorDialogWhoseButtonClosesTheApp() {
        // Only the build tags differ from the release phone setup, and that change causes the
        // refusal.
        ShadowBuild.setTags("test-keys")
        launch()
        val refusal = activity.getString(StringResourceIds.security_check_error)
        // Searches all shown dialogs by title, so another dialog opened at the same time does not
        // hide the refusal.
        fun shown() = ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<TextView>(ResourceIds.txtDialogTitle)?.text?.toString() == refusal }
        idleUntil("the refusal") { shown() != null }
        val dialog = shown()!!
        // An error: its red shape above the text.
        assertEquals(0xFFD32F2F.toInt(), centreColourOf(dialog.findViewById(ResourceIds.animation_view_error)))
        dialog.findViewById<android.view.View>(ResourceIds.btnOne).performClick()
        // The button finishes the activity rather than only closing the dialog.
        assertTrue(activity.isFinishing)
    }
}
