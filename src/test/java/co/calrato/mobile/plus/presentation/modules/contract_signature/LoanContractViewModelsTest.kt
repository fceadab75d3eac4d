/*
 * Tests the contract inquiry view model on the app's own loan repository, wired over HTTP to a
 * test backend. Before each test a user is registered, verified, logged in and given a token
 * through the app's auth client, and each code is read from the backend's SMS log. After each test
 * the backend stops and the base URL property is cleared, so later tests do not inherit it.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_inquiry.ContractInquiryAction
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_inquiry.ContractInquiryEffect
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_inquiry.ContractInquiryViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.AppNetwork
import stubs.backend.BackendStandIn
import stubs.backend.SmsOutbox
import unnamed.ApiResult
import unnamed.FormValidator
import unnamed.LoadCustomerLoanUseCase
import unnamed.LoanModule
import unnamed.LoanRepositoryImpl
import unnamed.LoginRequest2
import unnamed.LoginResponse2
import unnamed.NetworkModule
import unnamed.RegisterRequest
import unnamed.TokenRequest
import unnamed.UserRegisterResponse
import unnamed.VerifyRequest

/** The loan contract screens' view models on the app's repositories, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoanContractViewModelsTest {

    /**
     * The backend keeps the SMS it sends, and smsCode reads them back from there.
     */
    private val backend = BackendStandIn(SmsOutbox(false))
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val phone = "09121234567"
    private lateinit var loans: LoanRepositoryImpl

    @Before
    fun setUp() = runBlocking {
        // Points the app's network module at the started backend before AppNetwork is created from
        // it.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, backend.start())
        val app = AppNetwork(context)
        val mainRetrofit = app.mainRetrofit
        val auth = app.auth
        val registered = auth.register(RegisterRequest("0012345678", phone, "Sara.Ahmadi", "Pass#1234", "Pass#1234", "Sara", "Ahmadi"))
        // The otp id from registration, together with the newest code sent to the phone, confirms
        // the account. A failed registration fails the cast.
        auth.verify(VerifyRequest(((registered as ApiResult.Success).data as UserRegisterResponse).otpUniqueId, smsCode()))
        val login = auth.login(LoginRequest2("sara.ahmadi", "Pass#1234")) as ApiResult.Success
        // Login answers with a new otp id. The token request with the next code completes the
        // session the loan service then uses.
        auth.requestToken(TokenRequest((login.data as LoginResponse2).otpUniqueId, smsCode()))
        loans = LoanRepositoryImpl(context, LoanModule().provideCustomerLoanService(mainRetrofit))
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    /**
     * Takes the first run of six digits in the newest message to the phone. !! fails when there is
     * none.
     */
    private fun smsCode(): String = Regex("\\d{6}").find(backend.sms().lastTo(phone).text())!!.value

    @Test
    fun overLongTrackingNumberIsRefusedByTheFormRule() {
        val viewModel = ContractInquiryViewModel(FormValidator(), LoadCustomerLoanUseCase(loans))
        // Twenty-six ones, one more than the 25 the rule allows.
        viewModel.onAction(ContractInquiryAction.Inquiry("1".repeat(26)))
        val state = viewModel.uiState.value!!
        // The validation message comes back as the contractId of a Navigate effect in the error
        // field. isLoading stays null.
        assertEquals("طول شماره پرونده باید بین ۱۲ تا ۲۵ کاراکتر باشد.", (state.error as ContractInquiryEffect.Navigate).contractId)
        assertNull(state.isLoading)
    }
}
