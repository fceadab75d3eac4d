package co.calrato.mobile.plus.presentation.modules.promissory_note

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.calrato.mobile.plus.presentation.modules.promissory_note.bank_selection.BankSelectionViewModel
import co.calrato.mobile.plus.presentation.modules.promissory_note.draft_list.DraftListAction
import co.calrato.mobile.plus.presentation.modules.promissory_note.draft_list.PromissoryDraftListViewModel
import co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code.InquiryPostalCodeState
import co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code.InquiryPostalCodeViewModel
import co.calrato.mobile.plus.presentation.modules.promissory_note.promissory_list.PromissoryNoteListViewModel
import co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_info.PromissoryNoteReceiverInfoViewModel
import co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_info.ReceiverInfoState
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.AppNetwork
import stubs.backend.BackendStandIn
import stubs.backend.SmsOutbox
import unnamed.AddressRepositoryImpl
import unnamed.ApiResult
import unnamed.AuthenticationRepositoryImpl
import unnamed.CancelPromissoryUseCase
import unnamed.DataStoreModule
import unnamed.FormValidator
import unnamed.LoadDraftUseCase
import unnamed.LoginRequest2
import unnamed.LoginResponse2
import unnamed.NetworkModule
import unnamed.PromissoryModule
import unnamed.PromissoryRepositoryImpl
import unnamed.RegisterRequest
import unnamed.SessionManager
import unnamed.TokenRequest
import unnamed.UserRegisterResponse
import unnamed.VerifyRequest

/** The promissory screens' view models, joined to their use cases and repositories as the app joins them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromissoryViewModelsOnBackendStandInTest {

    private val backend = BackendStandIn(SmsOutbox(false))
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var auth: AuthenticationRepositoryImpl
    private lateinit var promissory: PromissoryRepositoryImpl
    private lateinit var addresses: AddressRepositoryImpl

    @Before
    fun setUp() {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, backend.start())
        val app = AppNetwork(context)
        val mainRetrofit = app.mainRetrofit
        val userInfoService = app.userInfoService
        auth = app.auth
        promissory = PromissoryRepositoryImpl(
            PromissoryModule().providePromissoryService(mainRetrofit), context, DataStoreModule.provideDataStore(context),
        )
        addresses = AddressRepositoryImpl(userInfoService, context)
        runBlocking { loggedIn("0012345678", "09121234567") }
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    private fun smsCode(phone: String): String = Regex("\\d{6}").find(backend.sms().lastTo(phone).text())!!.value

    private suspend fun loggedIn(nationalCode: String, phone: String) {
        val registered = auth.register(RegisterRequest(nationalCode, phone, "Sara.Ahmadi", "Pass#1234", "Pass#1234", "Sara", "Ahmadi"))
        auth.verify(VerifyRequest(((registered as ApiResult.Success).data as UserRegisterResponse).otpUniqueId, smsCode(phone)))
        val login = auth.login(LoginRequest2("sara.ahmadi", "Pass#1234")) as ApiResult.Success
        auth.requestToken(TokenRequest((login.data as LoginResponse2).otpUniqueId, smsCode(phone)))
    }

    /** Runs the main looper (where the view models' coroutines resume) until [read] gives a value. */
    private fun <T> awaitValue(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun noteToAPersonWithADueDateStaysADraftUntilItsWageIsPaidThenIsFinalizedAndListed() {
        val form = BankSelectionViewModel(FormValidator())
        form.updateAmount("")
        assertEquals("مبلغ خالی می باشد.", form.getDialogQueue().value!!.amountError)

        val dueDate = LocalDate.of(2027, 3, 21)
        val receiverInfo = PromissoryNoteReceiverInfoViewModel(FormValidator(), promissory)
        receiverInfo.handleEvent(
            ReceiverInfoState.PublishPromissoryNote(
                "0098765432", SessionManager.instance.getFirstDepositIban(), "09351234567", "Reza Karimi", 50_000_000L,
                "rent", dueDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), "Tehran",
            )
        )
        val published = awaitValue { receiverInfo.uiState.value!!.publishResult }.data
        val review = runBlocking { receiverInfo.effects.first() }
        assertEquals(published.requestId, review.requestId)

        val drafts = PromissoryDraftListViewModel(LoadDraftUseCase(promissory), CancelPromissoryUseCase(promissory), promissory)
        drafts.onEvent(DraftListAction.GetDraftList.INSTANCE)
        val unpaid = awaitValue { drafts.uiState.value!!.promissoryDrafts }.single()
        assertEquals(review.publishedId, unpaid.id)
        drafts.onEvent(DraftListAction.PublishFinalize(unpaid.rrn, unpaid.id))
        awaitValue { drafts.uiState.value!!.dialogQueue.peek() }
        assertNull(drafts.uiState.value!!.publishFinalizeResponse)

        backend.markPaid(unpaid.ipgUrlInfo!!.token)
        val reloaded = PromissoryDraftListViewModel(LoadDraftUseCase(promissory), CancelPromissoryUseCase(promissory), promissory)
        reloaded.onEvent(DraftListAction.GetDraftList.INSTANCE)
        val paid = awaitValue { reloaded.uiState.value!!.promissoryDrafts }.single()
        assertNull(paid.ipgUrlInfo)
        reloaded.onEvent(DraftListAction.PublishFinalize(paid.rrn, paid.id))
        assertEquals(published.promissoryId, awaitValue { reloaded.uiState.value!!.publishFinalizeResponse }.promissoryId)

        val list = PromissoryNoteListViewModel(promissory)
        val issued = awaitValue { list.uiState.value!!.notes }.single()
        assertEquals(published.promissoryId, issued.promissoryId)
        assertEquals(dueDate.toString(), issued.dueDate)
        assertEquals(50_000_000L, issued.amount)
    }

    @Test
    fun aWrongPostalCodeShowsTheServersMessage() {
        val postalCode = InquiryPostalCodeViewModel(FormValidator(), addresses)
        postalCode.onEvent(InquiryPostalCodeState.Inquiry("1111111111"))
        val shown = awaitValue { postalCode.stateLiveData.value!!.dialogQueue.peek() }
        assertEquals("آدرسی برای این کد پستی یافت نشد.", shown.message.title)
        assertNull(postalCode.stateLiveData.value!!.address)
    }
}
