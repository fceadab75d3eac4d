/*
 * Shows a bottom sheet that takes card details and displays the amounts for one payment kind,
 * chosen by IpgPaymentType. The caller sets the payment type, and optionally the amounts, before
 * the view is created, because setupViews reads them once when the view is built. After that, each
 * state from the view model's dialogQueue drives the loading overlay and the OTP countdown. It
 * also stores the OTP response and finishes a payment by saving the reference number to the shared
 * view model, running the caller's callback and closing the sheet. After a queued message is
 * shown, the view model is sent back to idle.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.payment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import co.calrato.mobile.plus.datasource.network.models.promissory_note.GetOtpResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePaymentResponse
import co.calrato.mobile.plus.domain.models.promissory_note.IpgPaymentType
import co.calrato.mobile.plus.presentation.modules.shared.SharedDataViewModel
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentPromissoryNoteWagePaymentBinding
import unnamed.HiltBindingFragment
import unnamed.ContractResult
import unnamed.LayoutIds
import unnamed.format
import unnamed.PromissoryNoteWagePaymentState
import unnamed.StringResourceIds
import unnamed.StyleRes
import unnamed.hide
import unnamed.show
import unnamed.showQueuedMessage

/**
 * The onSuccessCallBack constructor value defaults to doing nothing; both the accept button and a
 * payment response call it just before dismissing.
 */
@AndroidEntryPoint
class PromissoryWagePaymentDialog(
    private val onSuccessCallBack: () -> Unit = {}
) : HiltBindingFragment<FragmentPromissoryNoteWagePaymentBinding>() {
    private val sharedDataViewModel by activityViewModels<SharedDataViewModel>()
    private val wagePaymentViewModel by viewModels<PromissoryNoteWagePaymentViewModel>()


    private var isRequestAllowed = true
    // The amount fields stay empty until their setters run; wherever a line uses ifEmpty, an empty
    // value is shown as defualtAmount instead.
    private var amount:String=""
    private var promissoryWage:String=""
    private var totalAmount:String=""
    private var taxAmount:String=""
    private val defualtAmount="0.0"
    // This is lateinit, so setPaymentType must run before onViewCreated, or bindPaymentAmounts
    // throws UninitializedPropertyAccessException.
    private lateinit var ipgPaymentType: IpgPaymentType
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the bottom sheet theme
        // applies to it.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            StyleRes.CustomBottomSheetDialogTheme
        )
        // Made again by the fragment manager (a rotation), the sheet has lost its caller's
        // listener and values: it closes, and the user opens it again.
        if (savedInstanceState != null) dismiss()
    }

    // The timer runs for 59 seconds and ticks once a second; each tick rewrites the OTP button
    // text, and onFinish puts back the request label.
    private val otpTimer = object : CountDownTimer(59000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            showOtpCountdown(millisUntilFinished)
        }

        override fun onFinish() {
            resetOtpButton()
        }
    }

    override val layoutId: Int = LayoutIds.fragment_promissory_note_wage_payment

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is stopped here so its ticks stop writing to the button once the view is gone.
        otpTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog!!.window!!.attributes.windowAnimations = StyleRes.BottomSheetDialogAnimation
        // The views are filled before observing, so the amounts are already shown when the first
        // state arrives.
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Using viewLifecycleOwner stops delivery at onDestroyView, so a state never reaches a
        // destroyed binding.
        wagePaymentViewModel.dialogQueue.observe(viewLifecycleOwner) { state ->
            applyUiState(state)
        }
    }

    // A single state can carry several fields; each handler skips its field when it is null, so
    // one state may update loading, the timer and the responses together.
    private fun applyUiState(state: PromissoryNoteWagePaymentState) {
        showLoading(state.isLoading)
        handleOtpRequirement(state)
        updateTimerState(state)
        onPaymentResponse(state.promissoryNotePaymentResponse)
        onOtpResponse(state.otpResponse)

        showQueuedMessage(context, state.queue,
            object : StateMessageCallback {
                override fun onStateMessage() {
                    // Once the queued message has been shown, the idle event tells the view model
                    // the message was handled.
                    wagePaymentViewModel.handleEvent(PromissoryNoteWagePaymentEvent.WagePaymentIdle.INSTANCE)
                }

            }
        )
    }

    private fun setupViews() {
        // The order matters: bindPaymentLabels runs second and overwrites some of the amount texts
        // set here, and for PromissoryWage it shows the amount fetched here.
        bindPaymentAmounts()
        bindPaymentLabels()

        binding.etCardNumber.title = getString(StringResourceIds.card_number)
        binding.etCardNumber.inputType = InputType.TYPE_CLASS_NUMBER

        binding.etCvv.title = getString(StringResourceIds.cvv_txt)
        binding.etCvv.inputType = InputType.TYPE_CLASS_NUMBER

        binding.etCardPassword.title = getString(StringResourceIds.card_password)
        binding.etCardPassword.inputType = InputType.TYPE_CLASS_NUMBER

        binding.etExpireDate.setText(StringResourceIds.expiredate_txt)
        binding.etExpireDate.setTitle(StringResourceIds.expire_date_txt)
        binding.etExpireDate.inputType = InputType.TYPE_CLASS_NUMBER
        binding.etExpireDate.addWatcher()

        binding.btnAcceptAndPay.setText(getString(StringResourceIds.accept_and_pay))
        // This button calls the caller's callback and closes the sheet directly; it sends no event
        // to the view model.
        binding.btnAcceptAndPay.setOnClickListener {
            onSuccessCallBack()
            dismiss()
        }
        binding.btnDynamicPass.let {
            it.setText(getString(StringResourceIds.dynamic_pass))
        }

    }

    private fun showLoading(isLoading: Boolean?) {
        // A null isLoading leaves the overlay as it was.
        isLoading?.also {
            if (it) binding.loadingLayout.clLoadingContainer.show() else binding.loadingLayout.clLoadingContainer.hide()
        }
    }

    private fun startOtpTimer() {
        otpTimer.start()
    }


    private fun bindPaymentAmounts() {
        when (ipgPaymentType) {
            IpgPaymentType.AuthenticationWage -> {
                binding.tvTaxAmount.text = "${taxAmount.ifEmpty { defualtAmount }.format()} ریال "
                binding.tvWageAmount.text="${amount.ifEmpty { defualtAmount }.format()} ریال "

            }
            IpgPaymentType.PromissorySitadWage ,IpgPaymentType.DraftPromissorySitadWage -> {
                binding.tvTaxAmount.text= "${taxAmount.ifEmpty { defualtAmount }.format()} ریال "
            }
            IpgPaymentType.PromissoryWage, IpgPaymentType.DraftPromissoryWage -> {
                // An empty amount is filled from the shared view model; bindPaymentLabels then
                // shows it in tvWageAmount.
                if (amount=="")
                    amount=sharedDataViewModel.getPromissoryAmount()

                binding.tvTaxAmount.text= "${taxAmount.ifEmpty { defualtAmount }.format()} ریال "
            }
            // The Sitad types set no amounts here; only the total below applies to them.
            IpgPaymentType.SitadWage ,IpgPaymentType.DraftSitadWage->{}
        }
        // The total is written for every type; for example, an empty totalAmount is shown as "0.0"
        // formatted.
        binding.tvTotalAmount.text = "${totalAmount.ifEmpty { defualtAmount }.format()} ریال "

    }

    private fun bindPaymentLabels() {
        when (ipgPaymentType) {
            IpgPaymentType.AuthenticationWage -> {
                binding.tvTitle.text = getString(StringResourceIds.digital_signature_payment)
                binding.tvDescription.text = getString(StringResourceIds.enter_card_info_for_signature_payment)
                binding.tvWageAmountTitle.text = getString(StringResourceIds.auth_amount)
                binding.tvTaxAmountTitle.text = getString(StringResourceIds.signature_amount)

                // For AuthenticationWage, tax and total are formatted here without the empty
                // fallback and replace the texts bindPaymentAmounts wrote.
                binding.tvWageAmount.text="${amount.ifEmpty { defualtAmount }.format()} ریال "
                binding.tvTaxAmount.text= "${taxAmount.format()} ریال "
                binding.tvTotalAmount.text = "${totalAmount.format()} ریال "
            }

            IpgPaymentType.PromissorySitadWage ,IpgPaymentType.DraftPromissorySitadWage-> {
                binding.tvTitle.text = getString(StringResourceIds.promissory_payment)
                binding.tvDescription.text = getString(StringResourceIds.enter_card_info_for_wage_payment)
                binding.tvWageAmountTitle.text = getString(StringResourceIds.promissory_wage_amount)
                binding.tvTaxAmountTitle.text = getString(StringResourceIds.promissory_amount)

                // These fixed strings are shown whatever the setters passed in.
                binding.tvWageAmount.text="${"220000".format()} ریال "
                binding.tvSitadAmount.text="${"102300".format()} ریال "
                binding.tvSitadAmount.visibility=View.VISIBLE
                binding.tvSitadAmountTitle.visibility=View.VISIBLE
            }

            IpgPaymentType.PromissoryWage, IpgPaymentType.DraftPromissoryWage -> {
                binding.tvTitle.text = getString(StringResourceIds.promissory_payment)
                binding.tvDescription.text = getString(StringResourceIds.enter_card_info_for_wage_payment)
                binding.tvWageAmountTitle.text = getString(StringResourceIds.promissory_wage_amount)
                binding.tvTaxAmountTitle.text = getString(StringResourceIds.promissory_amount)

                binding.tvWageAmount.text="${amount.ifEmpty { defualtAmount }.format()} ریال "
                binding.tvTaxAmount.text= "${taxAmount.ifEmpty { defualtAmount }.format()} ریال "
            }

            // The Sitad-only types hide the wage and tax rows and show the sitad row; the total
            // stays as bindPaymentAmounts set it.
            IpgPaymentType.SitadWage,IpgPaymentType.DraftSitadWage -> {
                binding.tvTitle.text = getString(StringResourceIds.sitad_payment)

                binding.tvSitadAmount.text="${"102300".format()} ریال "
                binding.tvSitadAmount.visibility=View.VISIBLE
                binding.tvSitadAmountTitle.visibility=View.VISIBLE
                binding.tvWageAmount.visibility=View.GONE
                binding.tvWageAmountTitle.visibility=View.GONE
                binding.tvTaxAmountTitle.visibility=View.GONE
                binding.tvTaxAmount.visibility=View.GONE
            }
        }
    }


    private fun handleOtpRequirement(state: PromissoryNoteWagePaymentState) {
        // A false or null isInputDataValid both pass inputValidation on to onOtpResult.
        if (state.isInputDataValid != true) {
            onOtpResult(state.inputValidation)
        }
    }

    private fun resetOtpButton() {
        binding.btnDynamicPass.setText(
            resources.getString(
                StringResourceIds.request_dy_pass_txt,
            )
        )

    }

    private fun showOtpCountdown(millisUntilFinished: Long) {
        // The seconds come from integer division; for example, 42500 ms left shows "42".
        binding.btnDynamicPass.setText(
            resources.getString(
                StringResourceIds.counter_txt,
                (millisUntilFinished / 1000).toString()
            )
        )

    }

    private fun onOtpResult(inputValidation: ContractResult?) {
    }


    // This setter, like the others, only changes the field; once the view exists, the shown text
    // is not refreshed.
    fun setAmount(amount: String) {
        this@PromissoryWagePaymentDialog.amount=amount
    }


    fun setPaymentType(type: IpgPaymentType) {
        ipgPaymentType=type

    }
    fun setTaxAmount(tax: String) {
        taxAmount=tax
    }

    fun setTotalAmount(total: String) {
        totalAmount=total
    }

    private fun updateTimerState(state: PromissoryNoteWagePaymentState) {
        // A null harimOtpOnComplete leaves the timer as it is; true starts it, and false cancels
        // it.
        state.harimOtpOnComplete?.let {
            if (it) startOtpTimer() else otpTimer.cancel()
        }
    }
    private fun onOtpResponse(response: GetOtpResponse?) {
        if(response!=null) {
            // Only promissoryWage is taken from the OTP response.
            promissoryWage=response.promissoryWage
        }

    }
    private fun onPaymentResponse(response: PromissoryNotePaymentResponse?) {
        response?.also {
            // The reference number is stored on the activity-scoped view model, so screens sharing
            // that activity can read it after the sheet closes.
            sharedDataViewModel.setRefNumber(response.refNumber.toString())
            onSuccessCallBack()
            dismiss()

        }
    }
}
