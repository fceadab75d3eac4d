/*
 * Collects a promissory note receiver's national code, mobile number, full name, end date and
 * description, and hands them to PromissoryNoteReceiverInfoViewModel for validation and
 * publishing. Each keystroke is validated on its own, and the accept button revalidates every
 * field before publishing with the first deposit IBAN from SessionManager. The uiState LiveData
 * drives field errors, loading, prefilled customer data, queued dialogs, and the copying of the
 * publish response into the activity-scoped SharedDataViewModel. The separate effects flow only
 * triggers navigation to the issuance review screen.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_info

import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePublishResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.RealCustomerInfo
import co.calrato.mobile.plus.presentation.modules.deposit_management.deposit_details.invoice_date_bottomsheet.DepositInvoiceSetDateBottomSheetDialogFragmentInVoiceDatesCallaBacks
import co.calrato.mobile.plus.presentation.modules.promissory_note.select_amount_for_bank.SelectAmountEffect
import co.calrato.mobile.plus.presentation.modules.shared.SharedDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.elvatro.android.persiandatepicker.PersianDatePickerDialog
import org.elvatro.android.persiandatepicker.api.PersianPickerDate
import org.elvatro.android.persiandatepicker.api.PersianPickerListener
import org.elvatro.mss.msau.sdk.core.util.date.PersianDate
import unnamed.AttrIds
import unnamed.ColorRes2
import unnamed.CommonStringRes
import unnamed.DateFormatUtils
import unnamed.FontIds
import unnamed.FragmentPromissoryNoteReceiverInfoBinding
import unnamed.HiltFragmentBase
import unnamed.LayoutIds
import unnamed.PromissoryNoteReceiverInfoArgs
import unnamed.SessionManager
import unnamed.StringResourceIds
import unnamed.findNavControllerOrNull
import unnamed.safeNavigate
import unnamed.resolveThemeAttribute
import unnamed.showMessage
import unnamed.showQueuedMessage

/**
 * Hilt-injected screen bound to the receiver info layout, which also implements the deposit
 * invoice date callbacks interface.
 */
@AndroidEntryPoint
class PromissoryNoteReceiverInfoFragment :
    HiltFragmentBase<FragmentPromissoryNoteReceiverInfoBinding>(LayoutIds.fragment_promissory_note_receiver_info),
    DepositInvoiceSetDateBottomSheetDialogFragmentInVoiceDatesCallaBacks {

    /**
     * Activity-scoped, so values written by saveResponse stay readable after this fragment
     * navigates away.
     */
    private val sharedViewModel: SharedDataViewModel by activityViewModels()

    private val viewModel: PromissoryNoteReceiverInfoViewModel by viewModels()

    private var isSwitchChecked = false

    /**
     * Supplies amount and paymentPlace, which publish forwards unchanged apart from the
     * paymentPlace null default.
     */
    private val navArgs: PromissoryNoteReceiverInfoArgs by navArgs()

    /**
     * setupFields runs before observeState so the inputs and their listeners exist when the
     * LiveData observer first writes errors and prefilled text into them.
     */
    override fun FragmentPromissoryNoteReceiverInfoBinding.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()
        uiCommunicationListener.showToolbar(
            onBackButtonPressedCallBack = { navigateBack() },
            title = getString(StringResourceIds.promissory_note_receiver_info)
        )
        setupFields()
        observeState()
        scheduleMotionTransition(true)
    }

    private fun setupFields() {
        binding.nationalCode.apply {
            // Caps input at ten digits; the mobile field below is capped at eleven.
            setMax(10)
            title = getString(CommonStringRes.national_code)
            hint = getString(StringResourceIds.enter_national_code_receiver)
            inputType = InputType.TYPE_CLASS_NUMBER
            onTextChanged = { viewModel.validateNationalCode(it) }
        }

        binding.mobile.apply {
            setMax(11)
            title = getString(CommonStringRes.mobile_number)
            hint = getString(StringResourceIds.enter_mobile_number_receiver)
            inputType = InputType.TYPE_CLASS_NUMBER
            onTextChanged = { viewModel.validateMobile(it) }
        }

        binding.fullName.apply {
            title = getString(StringResourceIds.full_name2)
            hint = getString(StringResourceIds.enter_full_name_receiver)
            onTextChanged = { viewModel.validateFullName(it) }
        }

        binding.endDate.apply {
            title = getString(StringResourceIds.end_date2)
            setHint(StringResourceIds.enter_promissory_note_end_date)
            applyGravity(Gravity.CENTER_HORIZONTAL)
            // The end date cannot be typed into: focus is disabled and a tap opens the Persian
            // date picker, whose selection sets the text and so fires validateDate.
            makeNonFocusable()
            editText.setOnClickListener { showDatePicker() }
            onTextChanged = { viewModel.validateDate(it) }
        }

        binding.description.apply {
            title = getString(StringResourceIds.description)
            onTextChanged = { }
            setMultiLine(lines = 4)
        }

        binding.acceptButton.apply {
            setText(getString(CommonStringRes.accept_and_continue))
            setOnClickListener {
                // validateAll runs on the current text of the four required fields, and
                // hasNoErrors is read straight afterwards, so publish only runs if the view model
                // has no errors at that point.
                viewModel.validateAll(
                    binding.mobile.text,
                    binding.nationalCode.text,
                    binding.fullName.text,
                    binding.endDate.text
                )
                if (viewModel.hasNoErrors()) publish()
            }
        }
        // Checking the switch replaces the end date with the on-required text and turns the tap
        // into a no-op, and publish then sends a null date. Unchecking empties the text and
        // restores the picker.
        binding.switchButton.setOnCheckedChangeListener { view, isChecked ->
            isSwitchChecked = isChecked
            if (isChecked) {
                // Resets all five inputs, including description, so stale end date errors do not
                // stay visible once a date is no longer needed.
                clearErrors()
                binding.endDate.apply {
                    text = getString(StringResourceIds.on_required)
                    makeNonFocusable()
                    editText.setOnClickListener { }
                }
            } else {
                binding.endDate.apply {
                    text = ""
                    makeNonFocusable()
                    editText.setOnClickListener { showDatePicker() }
                }

            }
        }
    }

    /**
     * Runs the motion layout transition 300 ms later on the main thread, toward the end state for
     * true and the start state for false.
     */
    private fun scheduleMotionTransition(show: Boolean) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (show) {
                binding.motionLayout.transitionToEnd()
            } else {
                binding.motionLayout.transitionToStart()
            }
        }, 300)
    }

    private fun clearErrors() {
        binding.apply {
            description.resetInput()
            endDate.resetInput()
            fullName.resetInput()
            mobile.resetInput()
            nationalCode.resetInput()
        }
    }

    private fun observeState() {
        // Effects are collected only while the fragment is at least STARTED, and the collection
        // restarts on each return to that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { event ->
                    when (event) {
                        is SelectAmountEffect.NavigateToReviewFragment -> {

                            navigateToIssuanceReview(
                                event.taxAmount,
                                event.baseAmount,
                                event.totalAmount,
                                event.requestId,
                                event.publishedId,
                                event.ipgUrl
                            )
                        }
                    }
                }
            }
        }

        // Every state emission reapplies all four field errors, so a null error clears the
        // matching input rather than leaving an old message.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.showLoading(state.isLoading)
            setFullnameError(state.nameError)
            setDateError(state.dateError)
            setNationalError(state.nationalCodeError)
            setMobileError(state.mobileError)
            // Nothing is saved unless getContent returns a response.
            saveResponse(state.publishResult?.getContent())
            fillCustomerInfo(state.customerInfo)

            // Once the queued dialogs have been shown, the Idle event is sent back to the view
            // model.
            showQueuedMessage(context, state.dialogQueue) {
                viewModel.handleEvent(ReceiverInfoState.ReceiverInfoIdle.INSTANCE)
            }
        }
    }

    private fun navigateToIssuanceReview(
        taxAmount: String,
        baseAmount: String,
        totalAmount: String,
        requestId: String,
        publishedId: Long,
        ipgUrl: String
    ) {
        // If no NavController can be found, the navigation is skipped and nothing else happens.
        findNavControllerOrNull()?.let { navController ->
            val action = ReceiverInfoFragmentDirections.toIssuanceReview().apply {
                setBaseAmount(baseAmount)
                setTotalAmount(totalAmount)
                setIpgUrl(ipgUrl)
                setTaxAmount(taxAmount)
                setRequestId(requestId)
                setPublishedId(publishedId)
            }

            navController.safeNavigate(action)
        }

    }

    /**
     * The action text color comes from the theme's textColorPrimary attribute, so the picker
     * buttons follow the current theme.
     */
    private fun showDatePicker() {
        val textColor = ContextCompat.getColor(
            requireContext(),
            requireContext().resolveThemeAttribute(AttrIds.textColorPrimary)
        )
        val backgroundColor =
            ContextCompat.getColor(
                requireContext(),
                requireContext().resolveThemeAttribute(AttrIds.primaryBackgroundColor)
            )
        PersianDatePickerDialog(requireContext())
            .setPositiveButtonString("تایید")
            .setNegativeButton("انصراف")
            .setMinYear(-1)
            .setMaxYear(1430)
            .setTypeFace(ResourcesCompat.getFont(requireContext(), FontIds.ir_sans))
            .setActionTextColor(textColor)
            .setListener(object : PersianPickerListener {
                override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                    // The tag is set before the text, so the timestamp is already in place when
                    // the text change fires validateDate, and publish later reads it as a Long.
                    binding.endDate.tag = PersianDate().apply { shYear = persianPickerDate.persianYear; shMonth = persianPickerDate.persianMonth; shDay = persianPickerDate.persianDay }.time
                    // The text is year/month/day, with month and day passed through
                    // DateFormatUtils.padTwoDigits; for example year 1403, month 12, day 25 shows
                    // as 1403/12/25.
                    binding.endDate.text =
                        "${persianPickerDate.persianYear}/${
                            DateFormatUtils.padTwoDigits(
                                persianPickerDate.persianMonth
                            )
                        }/${DateFormatUtils.padTwoDigits(persianPickerDate.persianDay)}"
                }

                override fun onDismissed() {

                }
            })
            .show()
    }

    /**
     * Publishing needs SessionManager.instance.firstDepositIban; when it is null, a red
     * iban-unavailable message is shown and no event is sent. The end date is null when the switch
     * is checked, otherwise the picker's Long timestamp taken from the tag. A null paymentPlace is
     * sent as an empty string.
     */
    private fun publish() {
        SessionManager.instance.firstDepositIban?.let { iban ->
            viewModel.handleEvent(
                ReceiverInfoState.PublishPromissoryNote(
                    binding.nationalCode.text,
                    iban,
                    binding.mobile.text,
                    binding.fullName.text,
                    navArgs.amount,
                    binding.description.text,
                    if (binding.switchButton.isChecked) null
                    else binding.endDate.tag as Long,
                    navArgs.paymentPlace ?: ""
                )
            )
        } ?: run {
            context?.showMessage(
                getString(StringResourceIds.iban_unavailable_msg),
                ColorRes2.red_300,
                null
            )
        }
    }

    /**
     * Only the non-null cellphone and full name from the customer info overwrite the current field
     * text; national code and end date are never prefilled.
     */
    private fun fillCustomerInfo(realCustomerInfo: RealCustomerInfo?) {
        realCustomerInfo?.let {
            it.customerCellphone?.let {
                binding.mobile.text = it
            }
            it.customerFullName?.let {
                binding.fullName.text = it
            }
        }
    }

    /**
     * Copies the unsigned PDF, promissory id, request id and tax amount into the shared view model
     * so later screens can read them.
     */
    private fun saveResponse(promissoryNotePublishResponse: PromissoryNotePublishResponse?) {
        promissoryNotePublishResponse?.let { response ->
            sharedViewModel.apply {
                setUnsignedPdf(response.unSignedPdf)
                promissoryId = response.promissoryId
                requestId = response.requestId
                setTaxAmount(response.taxAmount)
            }
        }
    }

    /**
     * All four error setters follow one rule: a non-null message is shown on the field, and null
     * resets that input.
     */
    private fun setDateError(dateError: String?) {
        dateError?.let {
            binding.endDate.setError(it)
        } ?: binding.endDate.resetInput()
    }

    private fun setFullnameError(fullnameError: String?) {
        fullnameError?.let {
            binding.fullName.setError(it)
        } ?: binding.fullName.resetInput()
    }

    private fun setMobileError(mobileError: String?) {
        mobileError?.let {
            binding.mobile.setError(it)
        } ?: binding.mobile.resetInput()
    }

    private fun setNationalError(nationalError: String?) {
        nationalError?.let {
            binding.nationalCode.setError(it)
        } ?: binding.nationalCode.resetInput()
    }

    /**
     * Also used as the toolbar back callback set in initViews; nothing happens if no NavController
     * is found.
     */
    override fun navigateBack() {
        findNavControllerOrNull()?.navigateUp()
    }
}
