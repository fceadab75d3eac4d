package co.calrato.mobile.plus

import android.app.AlertDialog
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import unnamed.MsauProvider
import unnamed.ResourceIds

class AppStartTest : AppOnStandIns() {

    @Test
    fun appOpensOnTheSplashAsksAppInfoAndShowsTheLoginScreen() {
        launch()
        idleUntilAt(ResourceIds.authLoginFragment)
        assertTrue(MsauProvider.msau != null)
    }

    @Test
    fun aForcedUpdateShowsTheUpdateDialogInsteadOfTheLoginScreen() {
        backend.setAppVersion("1.3.0", true)
        launch()
        idleUntil("the update dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(ResourceIds.txtDialogTitle).text.toString()
        assertTrue(title, title.contains("1.3.0"))
        assertEquals(ResourceIds.splashFragment, navController.currentDestination?.id)
    }
}
