package co.calrato.mobile.plus

import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.runBlocking
import org.elvatro.mss.msau.sdk.android.MsauScreensOnStandIns
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information.IssueCertInfoFirstStepActivity
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.processing.IssueCertProcessingActivity
import org.robolectric.Robolectric
import androidx.compose.ui.semantics.SemanticsActions
import stubs.device.ShadowStandInBiometricPrompt
import stubs.backend.AppNetwork
import unnamed.MsauProvider
import unnamed.CommonStringRes
import unnamed.ResourceIds
import unnamed.ThemeBottomSheetDialog

class ShellJobsTest : AppOnStandIns() {

    @Test
    fun theDashboardGreetsTheUserAndTheProfileLogsOutToTheLoginScreen() {
        loggedInOnTheProfile()
        logOut()
        assertEquals(ResourceIds.authLoginFragment, navController.currentDestination?.id)
    }

    /**
     * Precondition: the profile screen is showing, since txtExit lives there. The method ends with
     * the login destination current.
     */
    private fun logOut() {
        activity.findViewById<android.view.View>(R.id.txtExit).performClick()
        // The latest dialog is null until one has been shown, hence the safe call before
        // isShowing.
        idleUntil("the exit dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(ResourceIds.btnOne).performClick()
        idleUntilAt(ResourceIds.authLoginFragment)
    }

    @Test
    fun aUserWhoTookTheFingerprintAtTheFirstLoginLogsInWithItUntilTheSettingsTurnItOff() {
        // With takesFingerprint the first login authenticates the biometric offer instead of
        // cancelling it, so the saved credentials back the button used below.
        loggedInOnTheProfile(takesFingerprint = true)
        logOut()
        // The login screen composes on the looper after logOut, so the button is polled for rather
        // than read at once.
        idleUntil("the fingerprint button") { fingerprintButton() != null }
        fingerprintButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil("the fingerprint prompt") { ShadowStandInBiometricPrompt.isShowing() }
        ShadowStandInBiometricPrompt.authenticate()
        // The saved credentials log in: the server sends its code.
        idleUntil("the code sheet") { onScreen(USERNAME) }
        // The code sheet is the top window, so fill types the code into its first text field.
        fill(smsCode(PHONE))
        idleUntilAt(ResourceIds.dashboardFragment)

        // The settings show the fingerprint on; the user turns it off and the login screen no longer offers it.
        activity.findViewById<android.view.View>(R.id.profile_button).performClick()
        idleUntil("the profile") { activity.findViewById<android.view.View>(R.id.txtTheme) != null }
        activity.findViewById<android.view.View>(R.id.txtTheme).performClick()
        idleUntil("the settings") { activity.findViewById<android.view.View>(R.id.biometricSwitch) != null }
        // The switch must start checked; toggle then turns the fingerprint off.
        activity.findViewById<com.suke.widget.SwitchButton>(R.id.biometricSwitch).apply { assertTrue(isChecked) }.toggle()
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("the profile") { activity.findViewById<android.view.View>(R.id.txtExit) != null }
        logOut()
        idleUntil("the login screen") { shows(activity.getString(CommonStringRes.login)) }
        assertNull(fingerprintButton())
    }

    /** Whether a Compose text lies within its window (a sheet that stays hidden keeps its content below the screen). */
    private fun onScreen(text: String) = composeNodes().any {
        // A node lies on screen when its top is at or below zero and its bottom fits the decor
        // view. For example, a node at y 1900 with height 100 in a 1920 high window ends at 2000
        // and counts as off screen.
        text in it.texts && it.positionInWindow.y >= 0 && it.positionInWindow.y + it.size.height <= activity.window.decorView.height
    }

    /** The fingerprint button: an icon without text that is no icon button (the password's eye is one). */
    private fun fingerprintButton() = composeNodes().lastOrNull {
        // lastOrNull takes the last match in composeNodes order, which lists the top window first
        // and walks each tree depth first.
        it.texts.isEmpty() && SemanticsActions.OnClick in it.config && androidx.compose.ui.semantics.SemanticsProperties.Role !in it.config
    }

    @Test
    fun theDigitalSignatureCardLeadsAnUnpaidUserThroughTheWageToTheSdksCertificateIssueAndSendsItsUuid() {
        backend.registerSana(NATIONAL_CODE)
        loggedInOnTheDashboard()
        // The SDK account (fee paid, eKYC passed) will go on from its issue forms: their answers reach the issuing screen.
        val answers = MsauScreensOnStandIns.paidAndVerified(msauServers, PHONE, "0012345679")
        // Ends logged in again on the dashboard, because the wage flow relaunches through the
        // payment link and logs in without the fingerprint offer.
        payTheAuthenticationWage()
        // Paid, the rules go on to the SDK's certificate issue.
        acceptTheDigitalSignatureRules()
        // The test only waits for the SDK's first issue form to be started. It builds the
        // processing activity itself, with the answers in its extra.
        idleUntilStarted { it.component?.className == IssueCertInfoFirstStepActivity::class.java.name }
        Robolectric.buildActivity(IssueCertProcessingActivity::class.java,
            Intent(activity, IssueCertProcessingActivity::class.java).putExtra("USER_ISSUE_CERT_INFO_EXTRA_NAME", answers)).setup()

        // Once issued, the app sends the SDK account's uuid to the backend.
        val uuid = MsauProvider.msau!!.userManager.registeredUserPreference.uuid
        // Because && short-circuits, the backend is asked for the authentication id only after
        // typePin returns true.
        idleUntil("the uuid sent") { MsauScreensOnStandIns.typePin() && authenticationId() == uuid }
        assertEquals(1, msauServers.issuedCertificates().size)
    }

    private fun authenticationId() = runBlocking {
        (AppNetwork(activity).userInfoService.getCurrentCustomerInfo() as ApiResponse.Success).data.authenticationId
    }

    @Test
    fun theDigitalSignatureCardShowsTheStatusOfTheIssuedCertificate() {
        backend.registerSana(NATIONAL_CODE)
        loggedInOnTheDashboard()
        // The SDK account now holds a GOOD certificate, which is what the card's gate asks for.
        issueCertificate()

        activity.findViewById<android.view.View>(R.id.digital_signature_card).performClick()
        idleUntilAt(ResourceIds.certDetailsFragment)
        val good = activity.getString(unnamed.StringResourceIds.cert_good)
        idleUntil("the status") { activity.findViewById<TextView>(R.id.txtStatus)?.text == good }
        // The national code shown is the SDK account's, not the app user's NATIONAL_CODE.
        assertEquals("0012345679", activity.findViewById<TextView>(R.id.txtNationalCode).text.toString())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageOnTheLoginScreen() {
        launch()
        registerUser()
        val login = activity.getString(CommonStringRes.login)
        idleUntil("the login screen") { shows(login) }
        // Username and wrong password go into the login screen's first two fields, in screen
        // order.
        fill(USERNAME, "Wrong#1234")
        tap(login)
        idleUntil("the server's message") { shows("نام کاربری یا رمز عبور اشتباه است.") }
    }

    @Test
    fun aUserWhoForgotThePasswordSetsANewOneWithTheSmsCodeAndLogsInWithIt() {
        launch()
        registerUser()
        val forgot = "رمز عبور را فراموش کرده ام"
        idleUntil("the login screen") { shows(forgot) }
        tap(forgot)
        idleUntil("the sheet") { shows("فراموشی رمز عبور") }
        fill(NATIONAL_CODE, PHONE)
        tap("ارسال")
        // The sheet cross-fades to the code step; the first step's fields go when it ends.
        idleUntil("the code step") { shows("تغییر رمز عبور") && !shows("فراموشی رمز عبور") }
        // Three fields, in screen order: the SMS code, the new password and its repeat.
        fill(smsCode(PHONE), "Fresh#5678", "Fresh#5678")
        tap("تغییر رمز عبور")
        // The sheet counts as closed once no node reads the new-password label.
        idleUntil("the sheet closed") { !shows("رمز عبور جدید") }
        // First login with the new password, so logIn also declines the fingerprint offer.
        logIn(password = "Fresh#5678")
    }

    @Test
    fun aNewUserRegistersThroughTheScreensConfirmsWithTheSmsCodeAndLogsIn() {
        launch()
        val register = activity.getString(CommonStringRes.register_button)
        idleUntil("the login screen") { shows(register) }
        tap(register)
        val next = activity.getString(CommonStringRes.accept_and_continue)
        idleUntil("the credential screen") { shows(next) }
        fill(USERNAME, PASSWORD, PASSWORD)
        tap(next)
        idleUntil("the personal info screen") { shows(activity.getString(CommonStringRes.national_code)) }
        fill(NATIONAL_CODE, PHONE)
        tap(activity.getString(CommonStringRes.accept))
        // The confirmation sheet is checked by position, as in the fingerprint test.
        idleUntil("the code sheet") { onScreen(USERNAME) }
        fill(smsCode(PHONE))
        // A confirmed registration lands back on the login screen, not on the dashboard.
        idleUntilAt(ResourceIds.authLoginFragment)
        logIn()
    }

    @Test
    fun theProfileOpensAboutUsWhoseWebsiteRowOpensTheSite() {
        loggedInOnTheProfile()
        activity.findViewById<android.view.View>(R.id.txtAboutUs).performClick()
        idleUntil("about us") { activity.findViewById<android.view.View>(R.id.titleView) != null }
        assertEquals(activity.getString(R.string.message_about_calrato), activity.findViewById<TextView>(R.id.titleView).text.toString())
        activity.findViewById<android.view.View>(R.id.tertiaryButton).performClick()
        // The site opens through a chooser; the actual view intent travels in its EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals("https://www.sample-site.example", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.dataString)
    }

    @Test
    fun theSettingsThemeSheetTurnsTheAppDarkAndTheChoiceOutlastsARestart() {
        loggedInOnTheProfile()
        activity.findViewById<android.view.View>(R.id.txtTheme).performClick()
        idleUntil("the settings") { activity.findViewById<android.view.View>(R.id.themeSetting) != null }
        activity.findViewById<android.view.View>(R.id.themeSetting).performClick()
        // The device's default is on: the user turns it off, then picks dark; each recreates the activity.
        recreatedBy { themeSheet().findViewById<com.suke.widget.SwitchButton>(R.id.defaultThemeSwitch).toggle() }
        // The segmented group's first child is dark, and choosing it recreates the activity a
        // second time.
        recreatedBy { themeSheet().findViewById<android.view.ViewGroup>(R.id.segmentedButtonGroup).getChildAt(0).performClick() }
        assertEquals(R.style.AppThemeNight, activity.themeResId)
        val background = android.util.TypedValue().also { activity.theme.resolveAttribute(R.attr.primaryBackgroundColor, it, true) }
        // The theme's primaryBackgroundColor resolves to the opaque colour 0xFF121212.
        assertEquals(0xFF121212.toInt(), background.data)
        // The body turns dark with light texts, not the toolbar alone.
        assertTrue(android.graphics.Color.luminance((activity.window.decorView.background as android.graphics.drawable.ColorDrawable).color) < 0.1f)
        assertTrue(android.graphics.Color.luminance(activity.findViewById<TextView>(R.id.themeSetting).currentTextColor) > 0.5f)

        controller.pause().stop().destroy()
        // A fresh activity after destroy still takes the night theme, so the choice was stored
        // rather than held in memory.
        assertEquals(R.style.AppThemeNight, launch().themeResId)
    }

    private fun themeSheet(): android.view.View {
        // The safe cast yields null while the tag is absent or held by another fragment, and the
        // view stays null until the sheet is created.
        idleUntil("the theme sheet") { (activity.supportFragmentManager.findFragmentByTag("bottomSheet") as? ThemeBottomSheetDialog)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("bottomSheet")!!.requireView()
    }

    /** A registered user logs in; the dashboard greets them by the name the backend holds. */
    private fun loggedInOnTheDashboard(takesFingerprint: Boolean = false) {
        launch()
        registerUser()
        // registerUser bypasses the screens, so the app is still waiting on its login destination.
        idleUntilAt(ResourceIds.authLoginFragment)
        logIn(takesFingerprint = takesFingerprint)
        // The name is the first and last name that registerUser sent to the backend.
        idleUntil("the user's name") { activity.findViewById<TextView>(R.id.txt_full_name)?.text == "Sara Ahmadi" }
    }

    private fun loggedInOnTheProfile(takesFingerprint: Boolean = false) {
        loggedInOnTheDashboard(takesFingerprint)
        activity.findViewById<android.view.View>(R.id.profile_button).performClick()
        // Leaves txtExit present, which logOut needs.
        idleUntil("the profile") { activity.findViewById<android.view.View>(R.id.txtExit) != null }
    }
}
