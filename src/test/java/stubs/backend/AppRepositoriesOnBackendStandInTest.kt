package stubs.backend

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AddressRepositoryImpl
import unnamed.AddressResponse
import unnamed.ApiResult
import unnamed.AuthenticationRepositoryImpl
import unnamed.ContractData
import unnamed.ContractInquiryRequest
import unnamed.GetFileLoanResponse
import unnamed.LoanModule
import unnamed.LoanRepositoryImpl
import unnamed.LoanStatus
import unnamed.LoginRequest2
import unnamed.LoginResponse2
import unnamed.NetworkModule
import unnamed.RegisterRequest
import unnamed.SessionManager
import unnamed.SignedLoan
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
    private lateinit var loans: LoanRepositoryImpl
    private lateinit var addresses: AddressRepositoryImpl

    @Before
    fun setUp() {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, backend.start())
        val app = AppNetwork(context)
        auth = app.auth
        loans = LoanRepositoryImpl(context, LoanModule().provideCustomerLoanService(app.mainRetrofit))
        addresses = AddressRepositoryImpl(app.userInfoService, context)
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

    @Test
    fun loanLoadedSignedAndItsSignedPdfFetched() = runBlocking {
        registered("0012345678", "09121234567")
        loggedIn("09121234567")
        val trackingCode = backend.openLoan("0012345678")
        val loaded = (loans.submitLoan(ContractInquiryRequest(trackingCode)) as ApiResult.Success).data as ContractData
        assertTrue(String(Base64.getDecoder().decode(loaded.contract)).startsWith("%PDF-1.4"))
        val signed = (loans.updateLoan(ContractInquiryRequest(trackingCode)) as ApiResult.Success).data as SignedLoan
        assertEquals(LoanStatus.SIGNED_BY_BANK, signed.status)
        assertTrue(String(Base64.getDecoder().decode(signed.signedPdf)).contains("APPLICANT 0012345678 - signed on"))
        val file = (loans.getLoanStatus(trackingCode) as ApiResult.Success).data as GetFileLoanResponse
        assertTrue(String(Base64.getDecoder().decode(file.signedPdf)).contains("APPLICANT 0012345678 - signed on"))
    }

    @Test
    fun addressFoundByPostalCodeAndAnUnknownOneRefusedWithTheServersMessage() = runBlocking {
        registered("0012345678", "09121234567")
        loggedIn("09121234567")
        val found = addresses.getAddressByPostalCode("1917713511") as ApiResult.Success
        assertTrue((found.data as AddressResponse).address.isNotEmpty())
        val refused = addresses.getAddressByPostalCode("1111111111") as ApiResult.Error
        assertEquals("آدرسی برای این کد پستی یافت نشد.", refused.message)
    }
}
