package stubs.backend

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiResult
import unnamed.AuthenticationRepositoryImpl
import unnamed.LoginRequest2
import unnamed.LoginResponse2
import unnamed.NetworkModule
import unnamed.RegisterRequest
import unnamed.SessionManager
import unnamed.TokenRequest
import unnamed.UserRegisterResponse
import unnamed.VerifyRequest

/** The app's repositories, built as the network module builds them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRepositoriesOnBackendStandInTest {

    private val backend = BackendStandIn(SmsOutbox(false))
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var auth: AuthenticationRepositoryImpl

    @Before
    fun setUp() {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, backend.start())
        auth = AppNetwork(context).auth
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    private fun smsCode(phone: String): String = Regex("\\d{6}").find(backend.sms().lastTo(phone).text())!!.value

    private suspend fun registered(nationalCode: String, phone: String) {
        val registered = auth.register(RegisterRequest(nationalCode, phone, "Sara.Ahmadi", "Pass#1234", "Pass#1234", "Sara", "Ahmadi"))
        val otpId = ((registered as ApiResult.Success).data as UserRegisterResponse).otpUniqueId
        assertEquals(ApiResult.Success(Unit), auth.verify(VerifyRequest(otpId, smsCode(phone))))
    }

    private suspend fun loggedIn(phone: String): ApiResult<Unit> {
        val login = auth.login(LoginRequest2("Sara.Ahmadi", "Pass#1234")) as ApiResult.Success
        return auth.requestToken(TokenRequest((login.data as LoginResponse2).otpUniqueId, smsCode(phone)))
    }

    @Test
    fun registerVerifyLoginAndToken() = runBlocking {
        registered("0012345678", "09121234567")
        assertEquals(ApiResult.Success(Unit), loggedIn("09121234567"))
        assertEquals("0012345678", SessionManager.instance.userAccount.nationalCode)
        assertEquals("09121234567", SessionManager.instance.userInfo.mobileNumber)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() = runBlocking {
        registered("0012345678", "09121234567")
        val refused = auth.login(LoginRequest2("sara.ahmadi", "Wrong#1234"))
        assertEquals("نام کاربری یا رمز عبور اشتباه است.", (refused as ApiResult.Error).message)
    }
}
