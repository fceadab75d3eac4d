package co.calrato.mobile.plus.presentation.modules.promissory_note

import android.app.KeyguardManager
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import co.calrato.mobile.plus.AppOnStandIns
import co.calrato.mobile.plus.presentation.modules.dashboard.DashboardFragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.bank_selection.BankSelectionFragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.draft_list.PromissoryDraftListFragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry.GuaranteeIssuerInquiryFragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_inquiry_result.GuaranteeInquiryResultFragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_result.GuaranteeResultFragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review.PromissoryNoteIssuanceReviewFragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review.PromissoryPaymentResultFragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.list_selection.ListSelectionFragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.payment.PromissoryWagePaymentDialog
import co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code.InquiryPostalCodeDialogFragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.promissory_list.PromissoryNoteListFragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_info.PromissoryNoteReceiverInfoFragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.result.PromissoryNoteIssuanceResultFragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.select_amount_for_bank.SelectAmountForBankFragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.selection.PromissoryNoteSelectionFragment
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.elvatro.android.persiandatepicker.PersianDatePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppNetwork
import unnamed.ApiResult
import unnamed.BankPromissoryTypeSelectionFragment
import unnamed.ConstraintImageBinding
import unnamed.DataStoreModule
import unnamed.LoginRequest2
import unnamed.LoginResponse2
import unnamed.PdfBottomSheetFragment
import unnamed.PromissoryModule
import unnamed.PromissoryRepositoryImpl
import unnamed.PublishFinalizeRequest
import unnamed.PublishRequest
import unnamed.ReceiverTypeSelectorBinding
import unnamed.ReceiverTypeSelectorFragment
import unnamed.RecipientType
import unnamed.ResourceIds
import unnamed.RowPromissoryDraftBinding
import unnamed.RowPromissoryNoteBinding
import unnamed.SessionManager
import unnamed.TokenRequest

/** The promissory-note jobs from the dashboard's card, against the stand-ins. */
class PromissoryJobsTest : AppOnStandIns() {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the result's animation is read back as drawn
    fun aNoteIsGuaranteedAPaidDraftFinalizedThenMyNotesAreListedPerTabAndANotesPdfOpens() {
        launch()
        registerUser()
        registerUser(OTHER_NATIONAL_CODE, OTHER_PHONE, OTHER_USERNAME)
        idleUntilAt(ResourceIds.authLoginFragment)
        val issued = noteFinalizedBy(USERNAME, PHONE, OTHER_NATIONAL_CODE)
        val toTheBank = noteFinalizedBy(USERNAME, PHONE, null)
        val toMe = noteFinalizedBy(OTHER_USERNAME, OTHER_PHONE, NATIONAL_CODE)
        val toGuarantee = noteFinalizedBy(OTHER_USERNAME, OTHER_PHONE, "0011223344", 215_000_000L, LocalDate.of(2027, 3, 21))
        val paidDraft = noteFinalizedBy(USERNAME, PHONE, OTHER_NATIONAL_CODE, finalized = false)
        logIn()
        issueCertificate()

        // The customer has no address on file: the guarantor's address comes from the postal-code sheet.
        openPromissoryNotes()
        screen<PromissoryNoteSelectionFragment>().binding.guaranteeItem.root.performClick()
        with(screen<GuaranteeIssuerInquiryFragment>().binding) {
            nationalCodeInput.text = OTHER_NATIONAL_CODE
            promissoryIdInput.text = toGuarantee
            addressPickerButton.performClick()
            inquirePostalCode("1917713511")
            idleUntil("the address") { addressInput.text.startsWith("تهران") }
            acceptButton.performClick()
        }
        val preview = screen<GuaranteeInquiryResultFragment>()
        assertEquals(toGuarantee, preview.binding.treasurySerialText.text.toString())
        assertEquals("215,000,000 ریال ", preview.binding.amountText.text.toString())
        assertEquals("1406/01/01", preview.binding.dueDateText.text.toString())
        preview.binding.confirmCheckBox.isChecked = true
        preview.binding.acceptButton.performClick()
        // A success: its green shape above the result.
        assertEquals(0xFF388E3C.toInt(), centreColourOf(screen<GuaranteeResultFragment>().binding.animationView))
        screen<GuaranteeResultFragment>().binding.button.performClick()
        assertTrue(pdfShown().contains("Guaranteed and signed by $NATIONAL_CODE"))

        // A draft whose wage was paid is finalized from the drafts; its result screen is left for the dashboard.
        activity.runOnUiThread { navController.popBackStack(ResourceIds.promissoryNoteSelectionFragment, false) }
        draftRow(openDrafts()).cardView.performClick()
        assertTrue(screen<PromissoryNoteIssuanceResultFragment>().binding.resultMessageText.text.contains(paidDraft))
        activity.onBackPressedDispatcher.onBackPressed()
        openPromissoryNotes()
        screen<PromissoryNoteSelectionFragment>().binding.listItem.root.performClick()
        screen<ListSelectionFragment>().binding.includeSecond.cardContainer.performClick()
        val list = screen<PromissoryNoteListFragment>()
        // The list opens on the notes I issued (the third tab), to the bank too; the first holds those payable to me,
        // the second those I guarantee.
        idleUntil("the notes I issued") { rowsOf(list) == listOf(issued, toTheBank, paidDraft) }
        list.binding.tabs.getChildAt(1).performClick()
        idleUntil("the notes I guarantee") { rowsOf(list) == listOf(toGuarantee) }
        list.binding.tabs.getChildAt(0).performClick()
        idleUntil("the notes payable to me") { rowsOf(list) == listOf(toMe) }

        row(list.binding.recyclerView.getChildAt(0)).textView6.performClick()
        // The viewer is handed the file the app saved, through the app's file provider.
        assertEquals("co.calrato.mobile.plus.provider", started("the PDF viewer") { it.type == "application/pdf" }.data!!.authority)
        assertEquals("%PDF", File(activity.cacheDir, "$toMe.pdf").readText().take(4))
    }

    @Test
    fun aNoteToAPersonWithADueDateIsReviewedAndStaysADraftUntilItsWageIsPaid_theGatewaysReturnThenFinalizesIt() {
        onTheDashboardWithACertificate()
        startIssuing { personRow }
        val form = screen<BankSelectionFragment>()
        form.binding.amountEditText.text = "3200000000"
        form.binding.infoButton.performClick()
        inquirePostalCode("1917713511")
        idleUntil("the address") { form.binding.addressEditText.text.startsWith("تهران، خیابان شریعتی") }
        form.binding.acceptButton.performClick()

        val receiver = screen<PromissoryNoteReceiverInfoFragment>()
        receiver.binding.nationalCode.text = OTHER_NATIONAL_CODE
        receiver.binding.mobile.text = OTHER_PHONE
        receiver.binding.fullName.text = "Reza Karimi"
        receiver.binding.endDate.editText.performClick()
        val picker = ShadowDialog.getLatestDialog()
        viewOf<PersianDatePicker>(picker.window!!.decorView).setDisplayPersianDate(1406, 1, 1)
        viewOf<Button>(picker.window!!.decorView).performClick()
        receiver.binding.acceptButton.performClick()

        val review = screen<PromissoryNoteIssuanceReviewFragment>()
        idleUntil("the note under review") { review.binding.payeeNameText.text.toString() == "Reza Karimi" }
        with(review.binding) {
            assertEquals(
                listOf("3,200,000,000 ریال ", "Sara Ahmadi", NATIONAL_CODE, "1406/01/01", "بانک سپه", "این سفته در وجه Reza Karimi صادر می گردد."),
                listOf(amountText, payerNameText, payerIdText, dueDateText, bankNameText, recipientText).map { it.text.toString() },
            )
            seeDraftButton.performClick()
        }
        assertTrue(pdfShown().let { it.startsWith("%PDF") && it.contains("unsigned") && it.contains("Amount: 3200000000 IRR") })
        sheet<PdfBottomSheetFragment>().dismiss()
        review.binding.confirmCheckBox.isChecked = true
        review.binding.acceptButton.performClick()
        val gateway = payTheWage()

        // Back from an unpaid gateway, the note waits among the drafts, and its row leads to the same gateway.
        activity.runOnUiThread { navController.popBackStack(ResourceIds.promissoryNoteSelectionFragment, false) }
        val drafts = openDrafts()
        // Pulled down, the list loads again and its spinner stops.
        pullDown(drafts.binding.refreshLayout)
        assertTrue(drafts.binding.refreshLayout.isRefreshing)
        with(drafts.binding.refreshLayout) {
            val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            idleUntil("the reloaded draft") { drawAtClockTime(this, frame); !isRefreshing }
        }
        // The row shows what a draft carries: its issuing wage (0.05% of the amount), not the note's amount.
        with(draftRow(drafts)) {
            assertEquals("کارمزد صدور: 1,600,000 ریال ", firstText.text.toString())
            // On this 320 dp screen the treasury id wraps beside the state: neither runs under the other.
            assertTrue(secondText.right <= thirdText.left || thirdText.right <= secondText.left)
            assertTrue(secondText.layout.height <= secondText.height)
            cardView.performClick()
        }
        // The phone turns while the wage sheet shows: the sheet closes, and the row opens it again.
        sheet<PromissoryWagePaymentDialog>()
        recreatedBy { activity.recreate() }
        idleUntil("the closed sheet") { activity.supportFragmentManager.findFragmentByTag("bottomSheet") == null }
        draftRow(screen()).cardView.performClick()
        assertEquals(gateway, payTheWage())

        val rrn = backend.markPaid(gateway.substringAfterLast('/'))
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("co.calrato.mobile.plus://payment/PROMISSORY_NOTE_WAGE/$rrn")))
        val result = screen<PromissoryPaymentResultFragment>()
        idleUntil("the finalized note") { result.viewModel.uiState.value.isCompleted }
        assertTrue(result.viewModel.uiState.value.promissoryId!!.isNotEmpty())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the empty list's animation is read back as drawn
    fun theBankFormRefusesAnEmptyAmountAndShowsTheServersMessageForAWrongPostalCode_aNoteToTheBankIsEditedAndThenADraftThatIsCancelled() {
        onTheDashboardWithACertificate()
        startIssuing { bankRow }
        sheet<BankPromissoryTypeSelectionFragment>().binding.bankTypeRow.root.performClick()
        val form = screen<SelectAmountForBankFragment>()
        form.binding.acceptButton.performClick()
        assertEquals("مبلغ خالی می باشد.", form.binding.amountEditText.binding.errorTv.text.toString())
        // The residence stays empty until an address is picked: the user's name is no address.
        assertEquals("محل اقامت نمی تواند خالی باشد. لطفا از طریق دکمه سمت چپ آن را پر کنید", form.binding.locationEditText.binding.errorTv.text.toString())
        assertEquals(ResourceIds.selectAmountForBankFragment, navController.currentDestination?.id)

        form.binding.locationIconButton.performClick()
        inquirePostalCode("")
        idleUntil("the form's message") { "کد پستی خالی می باشد." in textsShown() }
        inquirePostalCode("1111111111")
        idleUntil("the server's message") { "آدرسی برای این کد پستی یافت نشد." in textsShown() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("آدرسی برای این کد پستی یافت نشد."), textsShown().filter { it.startsWith("کد پستی") || it.startsWith("آدرسی") })
        inquirePostalCode("8173893654")
        idleUntil("the address") { form.binding.locationEditText.text.startsWith("اصفهان") }
        val address = form.binding.locationEditText.text
        form.binding.amountEditText.text = "30000000"
        form.binding.acceptButton.performClick()
        val review = screen<PromissoryNoteIssuanceReviewFragment>()
        idleUntil("the note under review") { review.binding.amountText.text.toString() == "30,000,000 ریال " }
        assertEquals("این سفته در وجه بانک سپه صادر می گردد.", review.binding.recipientText.text.toString())

        // Editing cancels the note and goes back to its form, which keeps its values.
        review.binding.editButton.performClick()
        idleUntil("the edit question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(ResourceIds.btnOne).performClick()
        with(screen<SelectAmountForBankFragment>().binding) {
            assertEquals(listOf("30000000", address), listOf(amountEditText.text, locationEditText.text))
            acceptButton.performClick()
        }
        idleUntil("the note under review") { screen<PromissoryNoteIssuanceReviewFragment>().binding.amountText.text.toString() == "30,000,000 ریال " }

        activity.runOnUiThread { navController.popBackStack(ResourceIds.promissoryNoteSelectionFragment, false) }
        val drafts = openDrafts()
        draftRow(drafts).fifthText.performClick()
        idleUntil("the cancel question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(ResourceIds.btnOne).performClick()
        idleUntil("no draft") { drafts.binding.lottieAnimation.visibility == View.VISIBLE }
        // The empty list shows its grey shape above its title, which says there is none.
        assertEquals(0xFF78909C.toInt(), centreColourOf(drafts.binding.lottieAnimation))
        assertEquals("پیش‌نویسی ندارید.", drafts.binding.listTitle.text.toString())
    }

    private fun inquirePostalCode(postalCode: String) = with(sheet<InquiryPostalCodeDialogFragment>().binding) {
        postalCodeInput.text = postalCode
        inquiryButton.performClick()
    }

    /** A finger pulls [view] down from near its top. */
    private fun pullDown(view: View) {
        val at = SystemClock.uptimeMillis()
        val x = view.width / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (step in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(at, at + step * 10, MotionEvent.ACTION_MOVE, x, 10f + step * 60, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 110, MotionEvent.ACTION_UP, x, 610f, 0))
    }

    private fun openDrafts(): PromissoryDraftListFragment {
        screen<PromissoryNoteSelectionFragment>().binding.listItem.root.performClick()
        screen<ListSelectionFragment>().binding.includeFirst.cardContainer.performClick()
        return screen()
    }

    /** In the wage sheet, "accept and pay": the gateway's page opens in the browser; returns its address. */
    private fun payTheWage(): String {
        sheet<PromissoryWagePaymentDialog>().binding.btnAcceptAndPay.performClick()
        return started("the gateway") { it.action == Intent.ACTION_VIEW }.dataString!!
    }

    /** The activity the app starts that [matches] (others started before it are passed over). */
    private fun started(what: String, matches: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        idleUntil(what) {
            found = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull(matches)
            found != null
        }
        return found!!
    }

    /** A user with a secure lock screen, a Sana code and a GOOD certificate, logged in on the dashboard. */
    private fun onTheDashboardWithACertificate() {
        backend.registerSana(NATIONAL_CODE)
        launch()
        shadowOf(activity.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        registerUser()
        registerUser(OTHER_NATIONAL_CODE, OTHER_PHONE, OTHER_USERNAME)
        idleUntilAt(ResourceIds.authLoginFragment)
        logIn()
        issueCertificate()
    }

    /** The promissory card, then the issuance card (past its gate), then the receiver type [row]. */
    private fun startIssuing(row: ReceiverTypeSelectorBinding.() -> ConstraintImageBinding) {
        openPromissoryNotes()
        screen<PromissoryNoteSelectionFragment>().binding.issuanceItem.root.performClick()
        sheet<ReceiverTypeSelectorFragment>().binding.row().root.performClick()
    }

    private fun draftRow(drafts: PromissoryDraftListFragment): RowPromissoryDraftBinding {
        idleUntil("the draft") { drafts.binding.recyclerView.childCount == 1 }
        return DataBindingUtil.getBinding(drafts.binding.recyclerView.getChildAt(0))!!
    }

    /** The bottom sheet showing now. */
    private inline fun <reified F : DialogFragment> sheet(): F {
        idleUntil(F::class.java.simpleName) { (activity.supportFragmentManager.findFragmentByTag("bottomSheet") as? F)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("bottomSheet") as F
    }

    /** The first view of type [V] under [root]. */
    private inline fun <reified V : View> viewOf(root: View): V = viewsUnder(root).filterIsInstance<V>().first()

    /** The texts on screen, in the activity's window. */
    private fun textsShown(): List<String> =
        viewsUnder(activity.window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }.toList()

    private fun viewsUnder(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(viewsUnder(root.getChildAt(i)))
    }

    private fun openPromissoryNotes() {
        screen<DashboardFragment>().binding.promissoryNoteCard.cardContainer.performClick()
    }

    /** The treasury ids shown in the list's rows. */
    private fun rowsOf(list: PromissoryNoteListFragment): List<String> {
        val rows = list.binding.recyclerView
        if (rows.visibility != View.VISIBLE) return emptyList()
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        return (0 until rows.childCount).map { row(rows.getChildAt(it)).textView13.text.toString() }
    }

    private fun row(view: View): RowPromissoryNoteBinding = DataBindingUtil.getBinding(view)!!

    /** The screen on top of the nav host, once its view is up and its entrance has run (as a user waits for it). */
    private inline fun <reified F : Fragment> screen(): F {
        idleUntil(F::class.java.simpleName) { (top() as? F)?.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return top() as F
    }

    private fun top(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(ResourceIds.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * A registered customer issues a note to [recipient] (the bank when null) on their own phone (the app's repositories),
     * pays its wage and, when [finalized], finalizes it; returns its treasury id.
     */
    private fun noteFinalizedBy(
        username: String, phone: String, recipient: String?, amount: Long = 20_000_000L, dueDate: LocalDate? = null,
        finalized: Boolean = true,
    ): String = runBlocking {
        val network = AppNetwork(activity)
        val login = (network.auth.login(LoginRequest2(username, PASSWORD)) as ApiResult.Success).data as LoginResponse2
        check(network.auth.requestToken(TokenRequest(login.otpUniqueId, smsCode(phone))) is ApiResult.Success)
        val notes = PromissoryRepositoryImpl(
            PromissoryModule().providePromissoryService(network.mainRetrofit), activity, DataStoreModule.provideDataStore(activity),
        )
        val published = (notes.publish(
            PublishRequest(SessionManager.instance.firstDepositIban!!, recipient, recipient?.let { RecipientType.REAL } ?: RecipientType.BANK,
                "09350000000", "Ali Rezaei", "Tehran", amount, dueDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli(),
                "", true, "Tehran"),
        ) as ApiResult.Success).data
        backend.markPaid(published.paymentData.token)
        val rrn = (notes.getPromissoryNotes() as ApiResult.Success).data.rrn
        if (finalized) (notes.publishFinalize(PublishFinalizeRequest(published.id, rrn)) as ApiResult.Success).data.promissoryId
        else published.promissoryId
    }

    /** The PDF the sheet on top shows, as text. */
    private fun pdfShown(): String = String(Base64.getDecoder().decode(sheet<PdfBottomSheetFragment>().pdfBase64))

    companion object {
        const val OTHER_NATIONAL_CODE = "0098765432"
        const val OTHER_PHONE = "09351234567"
        const val OTHER_USERNAME = "Reza.Karimi"
    }
}
