package co.calrato.feature.auth

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.calrato.feature.auth.register.RegisterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.AppNetwork
import stubs.backend.BackendStandIn
import stubs.backend.SmsOutbox
import unnamed.ApiResult
import unnamed.AuthenticationRepositoryImpl
import unnamed.CheckUserUseCase
import unnamed.FetchTokenUseCase
import unnamed.LoginUseCase
import unnamed.NetworkModule
import unnamed.RegisterRequest
import unnamed.RegisterUserUseCase
import unnamed.SaveCredentialUseCase
import unnamed.UserRegisterResponse
import unnamed.VerifyRequest
import unnamed.VerifyUserUseCase

/** The login and registration view models, joined to their use cases and repository as the app joins them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthViewModelsOnBackendStandInTest {

    private val backend = BackendStandIn(SmsOutbox(false))
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var auth: AuthenticationRepositoryImpl
    private lateinit var authViewModel: AuthViewModel

    @Before
    fun setUp() {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, backend.start())
        val app = AppNetwork(context)
        auth = app.auth
        authViewModel = AuthViewModel(LoginUseCase(auth), CheckUserUseCase(auth), FetchTokenUseCase(auth), SaveCredentialUseCase(auth))
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    private fun smsCode(phone: String): String = Regex("\\d{6}").find(backend.sms().lastTo(phone).text())!!.value

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun registered() = runBlocking {
        val registered = auth.register(RegisterRequest("0012345678", "09121234567", "Sara.Ahmadi", "Pass#1234", "Pass#1234", "Sara", "Ahmadi"))
        val otpId = ((registered as ApiResult.Success).data as UserRegisterResponse).otpUniqueId
        auth.verify(VerifyRequest(otpId, smsCode("09121234567")))
    }

    private fun logIn(password: String) {
        authViewModel.onChangeUsername("Sara.Ahmadi")
        authViewModel.onChangePassword(password)
        authViewModel.login()
    }

    @Test
    fun loginWithTheSmsCodeReachesTheLoggedInState() {
        registered()
        logIn("Pass#1234")
        awaitUntil { authViewModel.authStateFlow.value.otp.isVisible() }
        authViewModel.onChangeOtp(smsCode("09121234567"))
        authViewModel.verifyLoginOtp()
        awaitUntil { authViewModel.authStateFlow.value.isLoggedIn }
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        registered()
        logIn("Wrong#1234")
        awaitUntil { authViewModel.authStateFlow.value.loginError != null }
        assertEquals("نام کاربری یا رمز عبور اشتباه است.", authViewModel.authStateFlow.value.loginError)
    }

    @Test
    fun registerThenTheSmsCodeVerifiesTheUser() {
        val register = RegisterViewModel(RegisterUserUseCase(auth), VerifyUserUseCase(auth))
        val events = mutableListOf<AuthEvent.RegisterEvent>()
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { register.eventFlow.collect { events += it } }
        register.setNationalCode("0012345678")
        register.setPhone("09121234567")
        register.setUsername("SaraAhmadi")
        register.setPassword("Pass#1234")
        register.setConfirmPassword("Pass#1234")
        register.submit()
        awaitUntil { events.isNotEmpty() }
        val sent = events.single() as AuthEvent.RegisterEvent.OtpSent
        register.verifyOtp(sent.otpUniqueId, smsCode("09121234567"), authViewModel)
        awaitUntil { events.size == 2 }
        assertEquals(AuthEvent.RegisterEvent.Success, events[1])
        collecting.cancel()
    }
}
