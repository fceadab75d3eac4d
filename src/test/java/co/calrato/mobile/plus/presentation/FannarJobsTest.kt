/*
 * Walks one user through the digital-signature flow: an issue refused before the identity checks,
 * the paid identity steps with video recording, then issuing the certificate, changing the
 * signature and revoking the certificate. Every action goes through Compose semantics gathered
 * from all windows, so sheets and dialogs count, and each click or entry first waits for
 * transitions to settle. onFannarHome sets the device state (biometrics, keyguard, camera and
 * microphone grants) before navigating to the flow, and leaveTheFlow pops the flow after each
 * test.
 */
package co.calrato.mobile.plus.presentation

import android.Manifest
import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import co.calrato.mobile.plus.AppOnStandIns
import co.calrato.mobile.plus.R
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import stubs.device.ShadowStandInBiometricPrompt
import unnamed.ResourceIds

/**
 * The digital-signature flow (FannarFragment) in MainActivity, driven through its Compose
 * semantics, against the backend stand-in and the device stand-ins.
 */
class FannarJobsTest : AppOnStandIns() {

    /** Leaves the flow, so that its message host no longer takes the messages (SnackbarEvents is one for the process). */
    @After
    fun leaveTheFlow() {
        // Pops the flow off the back stack, then runs the main looper so its views and message
        // host are torn down before the next test.
        navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aUserWhoPaidPassesTheIdentityStepsThenIssuesACertificateThatIsListedChangedShownAndRevoked() {
        onFannarHome()
        see(R.string.fannar_home_no_cert)
        // Before the identity check, the server refuses to issue.
        drawTheSignatureToIssue()
        see("ابتدا احراز هویت را انجام دهید.")
        // After the refused issue, no certificate file may exist.
        assertFalse(File(activity.filesDir, "certificate.cert").exists())
        back()

        // The identity steps: the authentication card, payment, entering the national code and the
        // start button.
        click(text(R.string.home_authentication_card_title))
        click("پرداخت")
        enter("1234567890")
        click(text(R.string.user_info_start_authentication_button))
        // The video step: the sentence to read, the camera's preview and, once recording, the timer.
        see(R.string.record_video_sentence_sample)
        // The camera preview is a View-based PreviewView, found by walking the view tree rather
        // than the semantics.
        assertTrue(views(activity.window.decorView).any { it is PreviewView && it.isShown })
        clickIconButton()
        // The timer string appearing proves that recording runs. see waits while the clock
        // advances.
        see("00:01")
        clickIconButton()
        click(text(R.string.record_video_submit_button))
        clickIconButton()
        click(text(R.string.next))
        see(R.string.authorization_success_msg)
        // Three backs return from the identity steps to the flow's home, where
        // drawTheSignatureToIssue starts.
        repeat(3) { back() }

        drawTheSignatureToIssue()
        see(R.string.fannar_signature_submited_msg)
        // A successful issue writes certificate.cert into the app's files dir.
        assertTrue(File(activity.filesDir, "certificate.cert").exists())

        back()
        see(R.string.fannar_home_has_cert)
        click(text(R.string.home_certificate_card_title))
        // The status row shows the two strings joined without a separator, and they are matched as
        // one text.
        val active = text(R.string.sign_state_text) + text(R.string.active_text)
        see(active)

        click(text(R.string.fannar_change_signature_btn))
        drawAndConfirm(R.string.fannar_submit_change_signature)
        see(R.string.fannar_signature_changed_msg)
        back()

        // Clicking the status row opens the certificate's details, which show the holder's first
        // name.
        click(active)
        see(R.string.active_sign_message)
        see("Sara")
        click(text(R.string.fannar_revoke_cert_btn))
        see(text(R.string.sign_state_text) + text(R.string.inactive_text))
    }

    /**
     * A registered user on a phone with a screen lock and granted camera and microphone pays the
     * authentication wage from the dashboard, and opens the flow.
     */
    private fun onFannarHome() {
        backend.registerSana(NATIONAL_CODE)
        launch()
        registerUser()
        // The biometric manager reports that strong biometrics or the device credential can
        // authenticate.
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
        }
        idleUntilAt(ResourceIds.authLoginFragment)
        logIn()
        payTheAuthenticationWage()
        // The keyguard is made secure after payment and before the flow opens.
        shadowOf(activity.getSystemService(KeyguardManager::class.java)).apply {
            setIsDeviceSecure(true)
            setIsKeyguardSecure(true)
        }
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Navigates straight to the flow by its id rather than through a dashboard card.
        navController.navigate(ResourceIds.fannarFragment)
        idleUntilAt(ResourceIds.fannarFragment)
    }

    /** From the home: the certificate card with none stored, its sheet's button, a drawn signature and the prompt. */
    private fun drawTheSignatureToIssue() {
        click(text(R.string.home_certificate_card_title))
        click("پرداخت و صدور گواهی")
        drawAndConfirm(R.string.draw_sign_submit_button)
        idleUntil("the biometric prompt") { ShadowStandInBiometricPrompt.isShowing() }
        ShadowStandInBiometricPrompt.authenticate()
    }

    private fun text(id: Int) = activity.getString(id)

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The merged semantics nodes of every window's Compose roots (the fragment's, its sheets' and dialogs'). */
    @Suppress("UNCHECKED_CAST")
    private fun nodes(): List<SemanticsNode> {
        // WindowManagerGlobal is a hidden API, so it is reached by reflection. Its mViews list
        // holds every window's root view, including dialogs and sheets that activity.window alone
        // would miss.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return windows.filter { it.isShown }.flatMap(::composeRoots).flatMap {
            // Measures and lays out each root so that semantics and bounds reflect the latest
            // state before they are read.
            it.measureAndLayoutForTest()
            // true asks for the merged tree, so a button's texts sit on the clickable node itself.
            it.semanticsOwner.getAllSemanticsNodes(true)
        }
    }

    private fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /**
     * A node counts as clickable when it has an OnClick action and no Disabled flag.
     */
    private fun SemanticsNode.clickable() =
        config.getOrNull(SemanticsActions.OnClick) != null && config.getOrNull(SemanticsProperties.Disabled) == null

    /**
     * Returns null while no node shows the text. see waits on this.
     */
    private fun node(text: String) = nodes().firstOrNull { text in it.texts() }

    private fun see(id: Int) = see(text(id))

    /** Lets a screen's transitions (300 ms, the NavHost's default fades 700 ms) end: the user acts on a screen that has settled. */
    private fun settle() {
        // For example, at uptime 5000 ms the wait ends once the clock reaches 6000, which covers
        // the 700 ms fades.
        val until = SystemClock.uptimeMillis() + 1000
        idleUntil("the screen to settle") { SystemClock.uptimeMillis() >= until }
    }

    private fun back() {
        settle()
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * When idleUntil gives up with an IllegalStateException, every node's bounds, texts and config
     * are printed before the exception is rethrown, so the failure shows what was on screen.
     */
    private fun see(text: String) = try { idleUntil(text) { node(text) != null } } catch (e: IllegalStateException) { dump(); throw e }

    private fun dump() = nodes().forEach { println("NODE ${it.boundsInWindow} ${it.texts()} ${it.config}") }

    private fun click(text: String) {
        settle()
        // Waits until some enabled clickable node carries the text, because the new screen may
        // still be composing.
        idleUntil("$text to click") { nodes().any { text in it.texts() && it.clickable() } }
        // The screen left behind may still show the text while it slides out: the button that shows just this text goes first.
        nodes().filter { text in it.texts() && it.clickable() }.minBy { it.texts().size }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Clicks the lowest button below the top bar that shows only an icon (the recorder's, the camera's; one scrolled out of view has no bounds). */
    private fun clickIconButton() {
        settle()
        fun iconButtons() = nodes().filter {
            // Icon-only means clickable, with no text and no content description.
            it.clickable() && it.texts().isEmpty() && it.config.getOrNull(SemanticsProperties.ContentDescription) == null
        }
        // Drops buttons whose bottom lies within 1 to 120 px, the top bar's band. A node with
        // empty bounds has bottom 0 and passes, but with top 0 it loses in maxBy to any button on
        // screen.
        fun belowTheTopBar() = iconButtons().filter { it.boundsInWindow.bottom !in 1f..120f }
        idleUntil("an icon button below the top bar") { belowTheTopBar().isNotEmpty() }
        // maxBy on top picks the button lowest on the screen.
        belowTheTopBar().maxBy { it.boundsInWindow.top }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun enter(value: String) {
        settle()
        idleUntil("a text field") { nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        // Uses the first node with a SetText action in window order, so the wanted field must come
        // first.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    /** Draws a stroke across the signature box (below the help text) with the finger, then confirms. */
    private fun drawAndConfirm(confirm: Int) {
        see(R.string.draw_sign_help_text)
        settle()
        val help = node(text(R.string.draw_sign_help_text))!!.boundsInWindow
        // The stroke runs 80 dp below the bottom of the help text, converted to pixels by the
        // density.
        val y = help.bottom + 80 * activity.resources.displayMetrics.density
        val decor = activity.window.decorView
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) {
            // For example, step 0 lies at 20% of the help text's width and step 20 at 80%. y
            // zigzags by 0, 6, 12 and 18 px every four steps, and each step comes 16 ms after the
            // previous one, from the down time.
            val x = help.left + help.width * (0.2f + step * 0.03f)
            val event = MotionEvent.obtain(start, start + step * 16L, action, x, y + (step % 4) * 6f, 0)
            decor.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 20)
        // The confirm button is clicked only after the stroke, so that the box holds a signature.
        click(text(confirm))
    }
}
