/*
 * Drives the screen that reviews a promissory note before issuance, along with its payment and
 * cancel paths. Each IssuanceReviewState from the view model goes through bindState, which toggles
 * loading, fills the fields, opens the gateway page when a payment response arrives, leaves the
 * screen once a cancel result appears, and copies the draft note into the activity-scoped shared
 * view model. User actions go the other way. Accept opens a wage-payment sheet only when the
 * checkbox is ticked and a gateway URL came in the navigation arguments. Edit and back both ask
 * for confirmation and then dispatch CancelIssuance.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import co.calrato.mobile.plus.datasource.network.models.promissory_note.IpgPaymentResponse
import co.calrato.mobile.plus.domain.models.promissory_note.GeneralTempPromissory
import co.calrato.mobile.plus.domain.models.promissory_note.IpgPaymentType
import co.calrato.mobile.plus.presentation.modules.promissory_note.payment.PromissoryWagePaymentDialog
import co.calrato.mobile.plus.presentation.modules.shared.SharedDataViewModel
import co.calrato.mobile.plus.utils.state.StateMessageCallback

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import unnamed.BaseFragment
import unnamed.Hilt_PromissoryNoteIssuanceReviewFragment
import unnamed.ColorRes2
import unnamed.CommonStringRes
import unnamed.DialogType
import unnamed.DrawableResources
import unnamed.FragmentPromissoryNoteIssuanceReviewBinding
import unnamed.IssuanceReviewArgs
import unnamed.IssuanceReviewState
import unnamed.LayoutIds
import unnamed.PdfBottomSheetFragment
import org.elvatro.mss.msau.sdk.core.util.date.PersianDate
import unnamed.DateFormatUtils
import unnamed.format
import unnamed.ReviewFragmentDirections
import unnamed.StringResourceIds
import unnamed.MessageType
import unnamed.MessageUtils
import unnamed.showDialogWithTitle
import unnamed.showMessage

@AndroidEntryPoint
class PromissoryNoteIssuanceReviewFragment : Hilt_PromissoryNoteIssuanceReviewFragment<FragmentPromissoryNoteIssuanceReviewBinding>(
    LayoutIds.fragment_promissory_note_issuance_review
) {

    /**
     * Activity-scoped, so the draft PDF and the temporary note outlive this fragment and are
     * shared with the other screens of the flow; viewModel, by contrast, is scoped to this
     * fragment.
     */
    private val sharedViewModel: SharedDataViewModel by activityViewModels()
    val viewModel: PromissoryNoteIssuanceReviewViewModel by viewModels()
    /**
     * Supplies ipgUrl and the base, tax and total amounts used by the accept button and the
     * payment sheet.
     */
    val navArgs: IssuanceReviewArgs by navArgs()


    lateinit var promissoryNoteWagePaymentFragment: PromissoryWagePaymentDialog
    lateinit var pdfViewFragment: PdfBottomSheetFragment
    lateinit var ipgPaymentType: IpgPaymentType

    /**
     * Mirrors the checkbox and is the only gate on the accept button.
     */
    private var termsAccepted: Boolean = false
    /**
     * bindState runs for every emission, so a state that still carries isCancelled would navigate
     * again without this flag.
     */
    private var hasHandledCancel: Boolean = false
    private var paymentStarted: Boolean = false

    /**
     * observeState comes last, so the toolbar and click listeners are already wired when the first
     * state is bound.
     */
    override fun FragmentPromissoryNoteIssuanceReviewBinding.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()
        uiCommunicationListener.showToolbar(
            title = resources.getString(StringResourceIds.promissory_note_detail),
            onBackButtonPressedCallBack = { navigateBack() }
        )
        setupButtons()
        observeState()
    }

    fun navigateToBankSelection() {
        findNavController().navigate(ReviewFragmentDirections.toBankSelection())
    }

    fun dispatchReviewEvent() {
        viewModel.onEvent(IssuanceReviewAction.CancelIssuance.INSTANCE)
    }

    /**
     * Back does not leave directly. Confirming sends CancelIssuance, and navigation happens later
     * in handleCancel, once the state reports the result.
     */
    override fun navigateBack() {
        requireContext().showDialogWithTitle(
            icon = DrawableResources.ic_warning,
            title = getString(StringResourceIds.do_you_want_to_cancell_promissory_note),
            okBtnTitleRes = StringResourceIds.submit,
            onClickOkButton = ::dispatchReviewEvent,
            showCancelBtn = true,
            cancelable = false,
            type = DialogType.WARNING
        )
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            bindState(state)
        }
    }

    /**
     * Loading and plain fields are bound first. The payment and cancel handlers run next, and both
     * may start an activity or navigate.
     */
    private fun bindState(state: IssuanceReviewState) {
        uiCommunicationListener.showLoading(state.isLoading)
        renderState(state)
        handlePaymentResponse(state.ipgPaymentResponse)
        handleCancel(state.isCancelled)
        // The note kept for editing keeps the unsigned PDF that the flow holds from its publishing.
        renderPromissory(state.generalTempPromissory?.apply { unSignedPdf = sharedViewModel.draftPdfBase64() })

        // Queued dialogs are shown from the state; when one is handled, DismissIssuance is sent
        // back to the view model.
        unnamed.showQueuedMessage(context, state.dialogQueue, object : StateMessageCallback {
            override fun onStateMessage() {
                viewModel.onEvent(IssuanceReviewAction.DismissIssuance.INSTANCE)
            }
        })
    }

    fun renderState(state: IssuanceReviewState) {
        binding.payerNameText.text = state.payerName
        binding.payerIdText.text = state.payerId

        binding.payeeNameText.text = state.recipientFullname
        binding.descriptionText.text = state.description
        // The amount is turned into a string, passed through format(), and followed by a currency
        // word.
        binding.amountText.text = "${state.amount.toString().format()} ریال "
    }

    fun renderPromissory(generalTempPromissory: GeneralTempPromissory?) {
        if (generalTempPromissory == null) return

        // Keeps the shared copy current, because handleCancel reads currentTempPromissory from it
        // to choose where to go.
        sharedViewModel.loadFrom(generalTempPromissory)
        binding.dueDateText.text = generalTempPromissory.dueDate
        // An empty due date is replaced by a fixed text rather than left blank.
        if (generalTempPromissory.dueDate.isEmpty()){
        binding.dueDateText.text = "عندالمطالبه"}

        binding.bankNameText.text = "بانک سپه"
        binding.recipientText.text = "این سفته در وجه ${generalTempPromissory.recipientFullName} صادر می گردد."
        // When recipientType is "C", the sentence naming recipientFullName is overwritten by a
        // fixed one naming the bank.
        if (generalTempPromissory.recipientType == "C")
            binding.recipientText.text = "این سفته در وجه بانک سپه صادر می گردد."

    }

    fun handleCancel(isCancel: Boolean?) {
        // Only null skips this block; any non-null value, false included, enters it, and the flag
        // is set even when navigation was skipped.
        isCancel?.let {
            if (!hasHandledCancel) {
                // A note that already has a recipient name goes to bank selection; otherwise the
                // screen just pops back.
                if (sharedViewModel.currentTempPromissory().recipientFullName.isNotEmpty()) {
                    navigateToBankSelection()
                } else findNavController().navigateUp()
            }
            hasHandledCancel = true
        }
    }

    /**
     * The response token is used as the URL. Payment state and type are saved through the view
     * model before the browser leaves the app.
     */
    fun handlePaymentResponse(response: IpgPaymentResponse?) {
        response?.let {
            val url = it.token
            paymentStarted = true
            viewModel.onEvent(IssuanceReviewAction.SavePaymentState(true))
            viewModel.onEvent(IssuanceReviewAction.SaveIpgPayment(ipgPaymentType))
            openPaymentUrl(url)
        }
    }

    private fun setupButtons() {
        setCurrentDate()

        binding.acceptButton.apply {
            setText(getString(CommonStringRes.accept))

            setOnClickListener {
                // Ticked terms are checked first, then the URL. A null or blank ipgUrl shows a
                // message and returns, so the !! below only sees a non-blank value.
                if (termsAccepted) {

                    val paymentUrl = navArgs.ipgUrl
                    if (paymentUrl.isNullOrBlank()) {
                        requireActivity().showMessage(
                            getString(StringResourceIds.promissory_ipg_unavailable),
                            ColorRes2.red_300
                        )
                        return@setOnClickListener
                    }
                    showPaymentSheet(navArgs.ipgUrl!!)
                } else {
                    showError("لطفا صحت اطلاعات را تایید نمایید.")
                }
            }
        }

        binding.editButton.apply {
            setText(getString(StringResourceIds.edit_data))

            setOnClickListener {
                requireContext().showDialogWithTitle(
                    icon = DrawableResources.ic_warning,
                    title = getString(StringResourceIds.do_you_want_to_edit_promissory_note),
                    okBtnTitleRes = StringResourceIds.submit,
                    onClickOkButton = ::onEditConfirmed,
                    showCancelBtn = true,
                    cancelable = false,
                    type = DialogType.WARNING
                )
            }
        }


        // Changes to the checkbox only update the flag; the accept button reads it at click time.
        binding.confirmCheckBox.setOnCheckedChangeListener { _, isChecked: Boolean ->
            termsAccepted = isChecked
        }

        binding.seeDraftButton.apply {
            setText(getString(StringResourceIds.see_draft))
            setOnClickListener {
                showPdfDraft(sharedViewModel.draftPdfBase64())
            }
        }
    }

    private fun onEditConfirmed() {
        dispatchReviewEvent()
    }


    /**
     * The current time becomes a Persian date as year/month/day with two-digit month and day, so
     * month 3 and day 7 show as .../03/07.
     */
    fun setCurrentDate() {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val persianDate = PersianDate(calendar.time)
        binding.dateText.text = "${persianDate.shYear}/${DateFormatUtils.padTwoDigits(persianDate.shMonth)}/${DateFormatUtils.padTwoDigits(persianDate.shDay)}"
    }

    /**
     * A new bottom sheet is built for each tap, given the base64 PDF, and shown on the activity's
     * fragment manager.
     */
    private fun showPdfDraft(base64EncodedString: String) {
        pdfViewFragment = PdfBottomSheetFragment()
        pdfViewFragment.isCancelable = true
        pdfViewFragment.setBase64Pdf(base64EncodedString)
        pdfViewFragment.show(
            requireActivity().supportFragmentManager, "bottomSheet"
        )
    }

    private fun openPaymentUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * The sheet's callback opens the gateway URL from the arguments, without going through the
     * view model. The payment type is always PromissoryWage, and the three amounts come from
     * navArgs.
     */
    private fun showPaymentSheet(ipgUrl: String) {

        promissoryNoteWagePaymentFragment = PromissoryWagePaymentDialog {
            openPaymentUrl(ipgUrl)
        }

        promissoryNoteWagePaymentFragment.setPaymentType(IpgPaymentType.PromissoryWage)
        promissoryNoteWagePaymentFragment.setAmount(navArgs.baseAmount)
        promissoryNoteWagePaymentFragment.setTotalAmount(navArgs.totalAmount)
        promissoryNoteWagePaymentFragment.setTaxAmount(navArgs.taxAmount)
        promissoryNoteWagePaymentFragment.isCancelable = true
        promissoryNoteWagePaymentFragment.show(
            requireActivity().supportFragmentManager, "bottomSheet"
        )
    }

    /**
     * Shows a failure-type message on the activity; it is used for the unticked-terms case.
     */
    private fun showError(message: String) {
        MessageUtils.show(
            requireActivity(), MessageType.FAIL, message
        )
    }


}
