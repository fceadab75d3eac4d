package co.calrato.mobile.plus

import co.calrato.feature.auth.AuthViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.hilt.navigation.HiltViewModelFactory
import android.content.pm.ApplicationInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import androidx.core.content.FileProvider
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieAnimationView
import co.calrato.mobile.plus.presentation.modules.main.MainActivity
import co.calrato.mobile.plus.presentation.modules.promissory_note.payment.PromissoryWagePaymentDialog
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.elvatro.mss.msau.sdk.android.MSAU
import org.elvatro.mss.msau.sdk.android.MsauScreensOnStandIns
import org.elvatro.mss.msau.sdk.android.MsauInitializationStatus
import org.elvatro.mss.msau.sdk.core.user.UserManager
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager
import org.elvatro.mss.msau.sdk.network.socket.WebSocketConnectionHandler
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import stubs.backend.AppNetwork
import stubs.backend.BackendStandIn
import stubs.backend.SmsOutbox
import stubs.device.ShadowStandInBiometricPrompt
import stubs.device.StandInAndroidKeyStore
import stubs.msau.MsauStandIn
import unnamed.ApiResult
import unnamed.MsauProvider
import unnamed.NetworkModule
import unnamed.RegisterRequest
import unnamed.UserRegisterResponse
import unnamed.VerifyRequest
import unnamed.ResourceIds

/**
 * The whole app on the stand-ins: the backend (its base URL in calrato.baseUrl) and the MSAU
 * servers, on a device that passes MainActivity's security check as a release build on a real
 * phone does. launch() starts MainActivity through the manifest's SepahMobilePlusApplication.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppOnStandIns {

    @get:Rule
    val keyStore = StandInAndroidKeyStore()

    val sms = SmsOutbox(false)
    val backend = BackendStandIn(sms)
    val msauServers = MsauStandIn(sms)
    lateinit var controller: ActivityController<MainActivity>
    private val launched = mutableListOf<ActivityController<MainActivity>>()
    val activity: MainActivity get() = controller.get()
    private var hostPath: String? = null
    /** What the app's coroutines threw (a crash on a phone): it goes to the thread's handler, not to the test. */
    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())

    @Before
    fun startStandIns() {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, backend.start())
        MsauProvider.msau = null
        MSAU._initializationStatus.setValue(android.util.Pair(MsauInitializationStatus.NOT_INITIALIZED, null))
        msauServers.start()
        onARealPhone()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        // Frames come when the clock moves (idleUntil moves it), so an endless animation cannot hold the looper.
        ShadowChoreographer.setPaused(true)
        // FileProvider keeps each authority's roots in a static map; every test is a new phone with its own data dirs.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stopStandIns() {
        // The app comes to rest: its compositions go with the activity and the main looper runs what they left
        // (Compose's main dispatcher outlives the test; a dispatch dropped with the looper would stall the next test's screens)
        launched.reversed().filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        setEnv("PATH", hostPath)
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
        backend.stop()
        msauServers.stop()
        // Asked without getInstance, which would fetch the configuration where the app never started the SDK (a refused phone).
        if (ConfigurationManager.isRemoteConfigurationReady()) {
            WebSocketConnectionHandler.getInstance().stop()
            WebSocketConnectionHandler.destroy()
        }
        ConfigurationManager.destroy()
        UserManager.destroy()
        Thread.setDefaultUncaughtExceptionHandler(null)
        crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    /** A release build (signed, not debuggable) on a phone: its build props, and no su on the shell's PATH. */
    private fun onARealPhone() {
        ShadowBuild.setBrand("samsung")
        ShadowBuild.setDevice("a52q")
        ShadowBuild.setManufacturer("samsung")
        ShadowBuild.setModel("SM-A525F")
        ShadowBuild.setProduct("a52qnsxx")
        ShadowBuild.setHardware("qcom")
        ShadowBuild.setFingerprint("samsung/a52qnsxx/a52q:13/TP1A.220624.014/A525FXXS6EWJ1:user/release-keys")
        ShadowBuild.setTags("release-keys")
        val app = ApplicationProvider.getApplicationContext<SepahMobilePlusApplication>()
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("3082016a30820113a003020102"))
        hostPath = System.getenv("PATH")
        setEnv("PATH", "/product/bin:/apex/com.android.runtime/bin:/apex/com.android.art/bin:/system_ext/bin:/system/bin:/system/xbin:/odm/bin:/vendor/bin:/vendor/xbin")
    }

    /** Starts MainActivity, as the launcher does, or with the intent of a link that opens the app. */
    fun launch(intent: android.content.Intent? = null): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        launched += controller
        return activity
    }

    val navController get() =
        (activity.supportFragmentManager.findFragmentById(ResourceIds.nav_host_fragment) as NavHostFragment).navController

    /** Runs the main looper (the app's coroutines and the SDK post there) until the destination is current. */
    fun idleUntilAt(destinationId: Int) = idleUntil("destination ${activity.resources.getResourceEntryName(destinationId)}") {
        navController.currentDestination?.id == destinationId
    }

    fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    /** ActivityController.recreate (the app's recreate() posts it) wants the new window laid out at once: frames run unpaused meanwhile. */
    fun recreatedBy(action: () -> Unit) {
        val old = activity
        ShadowChoreographer.setPaused(false)
        action()
        idleUntil("the recreated activity") { activity !== old }
        ShadowChoreographer.setPaused(true)
    }

    /** Runs the main looper until the app starts an activity that matches; returns its intent. */
    fun idleUntilStarted(match: (android.content.Intent) -> Boolean): android.content.Intent {
        var started: android.content.Intent? = null
        idleUntil("an activity started") {
            started = generateSequence { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity }
                .firstOrNull(match)
            started != null
        }
        return started!!
    }

    /** The code of the last SMS the stand-ins sent to the phone. */
    fun smsCode(phone: String): String = Regex("\\d{6}").find(sms.lastTo(phone).text())!!.value

    /** Registers a user at the backend stand-in through the app's own repository (register, then the SMS code). */
    fun registerUser(nationalCode: String = NATIONAL_CODE, phone: String = PHONE, username: String = USERNAME) = runBlocking {
        val auth = AppNetwork(activity).auth
        val registered = auth.register(RegisterRequest(nationalCode, phone, username, PASSWORD, PASSWORD, "Sara", "Ahmadi"))
        val otpId = ((registered as ApiResult.Success).data as UserRegisterResponse).otpUniqueId
        check(auth.verify(VerifyRequest(otpId, smsCode(phone))) == ApiResult.Success(Unit))
    }

    /**
     * The user's SDK account with a GOOD certificate (the gates of the dashboard's cards ask for one): registered by
     * phone, fee paid at the stand-in, eKYC passed and the certificate issued through the SDK that the splash started.
     */
    fun issueCertificate() {
        MsauScreensOnStandIns.registerAndIssue(msauServers, PHONE, "0012345679")
    }

    /** On the login screen: the registered user logs in as the screen's view model does (password, then the SMS code). */
    fun logIn(firstTime: Boolean = true, password: String = PASSWORD, takesFingerprint: Boolean = false) {
        val authNav = navController.getBackStackEntry(ResourceIds.nav_auth)
        val auth = ViewModelProvider(authNav, HiltViewModelFactory(activity, authNav))[AuthViewModel::class.java]
        auth.onChangeUsername(USERNAME)
        auth.onChangePassword(password)
        auth.login()
        idleUntil("the code sheet") { auth.authStateFlow.value.otp.isVisible }
        auth.onChangeOtp(smsCode(PHONE))
        auth.verifyLoginOtp()
        // A first login offers the fingerprint: the user declines it, unless takesFingerprint.
        if (firstTime) {
            idleUntil("the fingerprint offer") { ShadowStandInBiometricPrompt.isShowing() }
            if (takesFingerprint) ShadowStandInBiometricPrompt.authenticate() else ShadowStandInBiometricPrompt.cancel()
        }
        idleUntilAt(ResourceIds.dashboardFragment)
    }

    /** On the dashboard: the digital-signature card's rules, accepted. */
    fun acceptTheDigitalSignatureRules() {
        activity.findViewById<View>(R.id.digital_signature_card).performClick()
        idleUntil("the rules") { activity.findViewById<View>(R.id.termsCheckBox) != null }
        activity.findViewById<android.widget.CheckBox>(R.id.termsCheckBox).isChecked = true
        activity.findViewById<View>(R.id.acceptButton).performClick()
    }

    /** On the dashboard: the rules ask an unpaid user for the authentication wage, paid at the gateway; the bank sends the user back through the app's link. */
    fun payTheAuthenticationWage() {
        acceptTheDigitalSignatureRules()
        idleUntil("the wage") { activity.supportFragmentManager.findFragmentByTag("bottomSheet") is PromissoryWagePaymentDialog }
        (activity.supportFragmentManager.findFragmentByTag("bottomSheet") as PromissoryWagePaymentDialog)
            .requireView().findViewById<View>(R.id.btnAcceptAndPay).performClick()
        val gateway = idleUntilStarted { it.action == android.content.Intent.ACTION_VIEW }.data!!
        backend.markPaid(gateway.lastPathSegment!!)
        launch(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("co.calrato.mobile.plus://payment/AUTHENTICATION_WAGE/1")))
        idleUntilAt(ResourceIds.authLoginFragment)
        logIn(firstTime = false)
    }

    /** The colour an animation view on screen draws at its centre, once its file has loaded (under native graphics). */
    fun centreColourOf(view: LottieAnimationView): Int {
        idleUntil("the animation") { view.isShown && view.isLaidOut && view.composition != null }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(view.width / 2, view.height / 2)
    }

    /**
     * Draws [view] into [bitmap] at the clock's time. No frame of the window draws here, so the time its views animate by
     * (the window's drawing time, which a frame sets) is set as a frame would set it.
     */
    fun drawAtClockTime(view: View, bitmap: Bitmap) {
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(view, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
        view.draw(Canvas(bitmap))
    }

    /** The windows on screen, the top one (a sheet or dialog when one is open) first. */
    private fun windows(): List<View> = WindowInspector.getGlobalWindowViews().filter { it.isShown }.reversed()

    /**
     * The Compose nodes in the windows as a user meets them (merged), where they are now: Compose places what moved when
     * its window draws, which no frame does here, so each root is laid out first.
     */
    fun composeNodes(windows: List<View> = windows()): List<SemanticsNode> =
        windows.flatMap(::composeRoots).flatMap { it.measureAndLayoutForTest(); all(it.semanticsOwner.rootSemanticsNode) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    val SemanticsNode.texts get() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Whether a Compose text on screen reads text. */
    fun shows(text: String) = composeNodes().any { text in it.texts }

    /** Taps the Compose button that reads text (the top window's first) once it is enabled. */
    fun tap(text: String) {
        var button: SemanticsNode? = null
        idleUntil("the button $text") {
            button = composeNodes().firstOrNull {
                text in it.texts && SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config
            }
            button != null
        }
        button!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types the values into the text fields of the top window, in their order on screen. */
    fun fill(vararg values: String) = values.forEachIndexed { i, value ->
        var fields = emptyList<SemanticsNode>()
        idleUntil("field ${i + 1}") {
            fields = composeNodes(windows().take(1)).filter { SemanticsActions.SetText in it.config }
            fields.size > i
        }
        fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    companion object {
        const val NATIONAL_CODE = "0012345678"
        const val PHONE = "09121234567"
        const val USERNAME = "SaraAhmadi"
        const val PASSWORD = "Pass#1234"

        /** Sets (or with null removes) a variable of this process's environment, as System.getenv reads it. */
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        private fun setEnv(name: String, value: String?) {
            val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
            val field = Class.forName("java.lang.ProcessEnvironment").getDeclaredField("theUnmodifiableEnvironment")
            val base = unsafe.staticFieldBase(field)
            val offset = unsafe.staticFieldOffset(field)
            val env = HashMap(unsafe.getObject(base, offset) as Map<String, String>)
            if (value == null) env.remove(name) else env[name] = value
            unsafe.putObject(base, offset, Collections.unmodifiableMap(env))
        }
    }
}
