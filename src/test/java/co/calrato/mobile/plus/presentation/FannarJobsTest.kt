package co.calrato.mobile.plus.presentation

import android.Manifest
import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import co.calrato.mobile.plus.AppOnStandIns
import co.calrato.mobile.plus.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import stubs.backend.AppNetwork
import unnamed.ApiResult
import unnamed.AuthPayment
import unnamed.ResourceIds

/**
 * The digital-signature flow (FannarFragment) in MainActivity, driven through its Compose
 * semantics, against the backend stand-in and the device stand-ins.
 */
class FannarJobsTest : AppOnStandIns() {

    /** Leaves the flow, so that its message host no longer takes the messages (SnackbarEvents is one for the process). */
    @After
    fun leaveTheFlow() {
        navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theThreeIdentityStepsUploadTheVideoAndTheSelfieAndShowTheAnswer() {
        onFannarHome()
        feePaid()

        click(text(R.string.home_authentication_card_title))
        click("پرداخت")
        enter("1234567890")
        click(text(R.string.user_info_start_authentication_button))

        clickIconButton()
        idleUntil("a recorded second") { node("۰۰:۰۰") == null }
        clickIconButton()
        clickIconButton()
        click(text(R.string.next))
        see(R.string.authorization_success_msg)
    }

    /** A registered user logs in on a phone with a screen lock and granted camera and microphone, and opens the flow. */
    private fun onFannarHome() {
        launch()
        registerUser()
        idleUntilAt(ResourceIds.authLoginFragment)
        logIn()
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
        }
        shadowOf(activity.getSystemService(KeyguardManager::class.java)).apply {
            setIsDeviceSecure(true)
            setIsKeyguardSecure(true)
        }
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        navController.navigate(ResourceIds.fannarFragment)
        idleUntilAt(ResourceIds.fannarFragment)
    }

    /** The authentication wage's gateway session is paid (the billing side of the stand-in). */
    private fun feePaid() {
        val session = runBlocking { AppNetwork(activity).auth.getSession() } as ApiResult.Success<AuthPayment>
        backend.markPaid(session.data.token)
    }

    private fun text(id: Int) = activity.getString(id)

    /** The merged semantics nodes of every window's Compose roots (the fragment's, its sheets' and dialogs'). */
    @Suppress("UNCHECKED_CAST")
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return windows.filter { it.isShown }.flatMap(::composeRoots).flatMap {
            it.measureAndLayoutForTest()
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

    private fun SemanticsNode.clickable() =
        config.getOrNull(SemanticsActions.OnClick) != null && config.getOrNull(SemanticsProperties.Disabled) == null

    private fun node(text: String) = nodes().firstOrNull { text in it.texts() }

    private fun see(id: Int) = see(text(id))

    private fun see(text: String) = idleUntil(text) { node(text) != null }

    /** Lets a screen's transitions (300 ms, the NavHost's default fades 700 ms) end: the user acts on a screen that has settled. */
    private fun settle() {
        val until = SystemClock.uptimeMillis() + 1000
        idleUntil("the screen to settle") { SystemClock.uptimeMillis() >= until }
    }

    private fun click(text: String) {
        settle()
        idleUntil("$text to click") { nodes().any { text in it.texts() && it.clickable() } }
        // The screen left behind may still show the text while it slides out: the button that shows just this text goes first.
        nodes().filter { text in it.texts() && it.clickable() }.minBy { it.texts().size }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Clicks the lowest button below the top bar that shows only an icon (the recorder's, the camera's; one scrolled out of view has no bounds). */
    private fun clickIconButton() {
        settle()
        fun iconButtons() = nodes().filter {
            it.clickable() && it.texts().isEmpty() && it.config.getOrNull(SemanticsProperties.ContentDescription) == null
        }
        fun belowTheTopBar() = iconButtons().filter { it.boundsInWindow.bottom !in 1f..120f }
        idleUntil("an icon button below the top bar") { belowTheTopBar().isNotEmpty() }
        belowTheTopBar().maxBy { it.boundsInWindow.top }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun enter(value: String) {
        settle()
        idleUntil("a text field") { nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }
}
