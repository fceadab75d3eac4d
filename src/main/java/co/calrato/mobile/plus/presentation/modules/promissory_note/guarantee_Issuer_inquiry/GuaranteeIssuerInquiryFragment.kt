/*
 * Gathers the issuer's national code, a promissory identifier and an address for a promissory note
 * guarantee inquiry, then submits them as a guarantee request. Field edits are checked one at a
 * time by a view model scoped to this screen. The accept button checks all three fields again
 * before building the request. Submission, loading state and queued dialog messages go through a
 * view model shared across the guarantee navigation graph. A Submitted effect from that shared
 * model is turned into preview data, and the screen then navigates to the preview.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_inquiry_result.PromissoryGuaranteeEffect
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_inquiry_result.PromissoryGuaranteeInfo
import co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code.AddressListener
import co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code.InquiryPostalCodeDialogFragment
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.Hilt_GuaranteeIssuerInquiryFragment
import unnamed.ColorRes2
import unnamed.DateFormatUtils
import unnamed.CommonStringRes
import unnamed.GuaranteeRequest
import unnamed.LayoutIds
import unnamed.ResourceIds
import unnamed.SessionManager
import unnamed.StringResourceIds
import unnamed.ViewBindingBase
import unnamed.findNavControllerOrNull
import unnamed.safeNavigate
import unnamed.showMessage
import unnamed.showQueuedMessage

@AndroidEntryPoint
class GuaranteeIssuerInquiryFragment : Hilt_GuaranteeIssuerInquiryFragment<ViewBindingBase>(LayoutIds.fragment_guarantee_issuer_inquiry){

    /**
     * Scoped to this fragment; its uiState carries one nullable error string per field, which
     * observeState pushes onto the inputs.
     */
    val viewModel: GuaranteeIssuerInquiryViewModel by viewModels()
    /**
     * Scoped to the promissory_guarantee_navigation graph, so every destination in that graph gets
     * the same instance; it owns submission, loading, the dialog queue and the effect flow.
     */
    val sharedViewModel: GuaranteeSharedViewModel by hiltNavGraphViewModels(ResourceIds.promissory_guarantee_navigation)

    private fun setupFields() {

        with(binding) {
            // Limits the national code to at most 10 characters.
            nationalCodeInput.setMax(10)
            nationalCodeInput.title = getString(StringResourceIds.national_code_issuer)
            nationalCodeInput.inputType = InputType.TYPE_CLASS_NUMBER
            // Each edit checks only this field, so its error appears or clears while the user
            // types.
            nationalCodeInput.onTextChanged = { text ->
                viewModel.validateNationalCode(text)
            }
            nationalCodeInput.setOnFocusChangeListener { view, b ->
                if (b){
                    // The scroll is posted rather than run at once, so it happens after the focus
                    // change is handled; it brings the field's top edge to the top of the scroll
                    // view.
                    view.post {
                        scrollView.smoothScrollTo(0, view.top)
                    }
                }
            }
            promissoryIdInput.setOnFocusChangeListener { view, b ->
                if (b){
                    view.post {
                        scrollView.smoothScrollTo(0, view.top)
                    }
                }
            }
            // The address cannot be focused for typing; its text comes from the session or the
            // postal code sheet, which opens when the edit text is tapped.
            addressInput.makeNonFocusable()
            addressInput.hint = getString(StringResourceIds.enter_location_info)
            addressInput.onTextChanged = { text ->
                viewModel.validateAddress(text)
            }
            addressInput.editText.setOnClickListener {
                openPostalCodeSheet()
            }
            // Prefills with the stored user address, or an empty string when none is stored.
            addressInput.text = SessionManager.instance.userInfo.address.orEmpty()
            addressInput.setMultiLine(maxLines = 4)
            promissoryIdInput.title = getString(StringResourceIds.promissory_id)
            promissoryIdInput.inputType = InputType.TYPE_CLASS_NUMBER
            promissoryIdInput.onTextChanged = { text ->
                viewModel.validatePromissoryId(text)
            }

            ViewCompat.requestApplyInsets(scrollView)

            acceptButton.setText(getString(CommonStringRes.accept_and_continue))
            acceptButton.setOnClickListener {
                // The check below reads uiState.value straight after this call, so validateInputs
                // must have set the new errors before it returns. If the state is still null,
                // every safe call yields null and the request is submitted.
                viewModel.validateInputs(nationalCodeInput.text, addressInput.text, promissoryIdInput.text)
                if (viewModel.uiState.value?.nationalCodeError == null && viewModel.uiState.value?.promissoryIdError == null && viewModel.uiState.value?.addressError == null) {
                    submitRequest()
                }
            }
            addressPickerButton.setOnClickListener {
                openPostalCodeSheet()
            }
        }
    }

    private fun observeState() {
        // All three fields are updated on every state change, so fixing one field never leaves
        // another field's old error shown.
        viewModel.uiState.observe(viewLifecycleOwner){ state ->
            showValidationErrors(
                addressError = state.addressError,
                promissoryIdError = state.promissoryIdError,
                nationalCodeError = state.nationalCodeError
            )
        }
        sharedViewModel.uiState.observe(viewLifecycleOwner){ state ->
            uiCommunicationListener.showLoading(state.isLoading)
            // After a queued message is shown, the callback removes the head of the queue so the
            // next message can appear.
            showQueuedMessage(context, queue = state.dialogQueue,
                stateMessageCallback = object : StateMessageCallback{
                    override fun onStateMessage() {
                        sharedViewModel.onTriggerEvent(GuaranteeSharedEvent.RemoveHeadFromQueue)
                    }
                }
            )
        }
    }


    /**
     * For each field, a null error resets the input and any other value sets it as that field's
     * error message.
     */
    fun showValidationErrors(
        addressError: String?,
        promissoryIdError: String?,
        nationalCodeError: String?
    ) {
        if (addressError == null)
            binding.addressInput.resetInput()
        else
            binding.addressInput.setError(addressError)

        if (promissoryIdError == null)
            binding.promissoryIdInput.resetInput()
        else
            binding.promissoryIdInput.setError(promissoryIdError)
        if (nationalCodeError == null)
            binding.nationalCodeInput.resetInput()
        else
            binding.nationalCodeInput.setError(nationalCodeError)
    }

    /**
     * The toolbar is set up first, then the fields are wired, and only then do the observers
     * start, so the first state they receive lands on inputs that are already configured.
     */
    override fun ViewBindingBase.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()

        val title = resources.getString(StringResourceIds.promissory_note_guarantee)
        uiCommunicationListener.showToolbar(
            onBackButtonPressedCallBack = { navigateBack() },
            title = title
        )
        setupFields()
        observeState()

    }


    fun submitRequest() {
        // The first deposit IBAN serves as the request's session id. When it is null, a red
        // message is shown and nothing is submitted.
        val sessionId = SessionManager.instance.firstDepositIban
        if (sessionId == null) {
            context?.let {
                it.showMessage(
                    message = resources.getString(StringResourceIds.iban_unavailable_msg),
                    backgroundColor = ColorRes2.red_300
                )
            }
            return
        }
        // The promissory id input goes in as accountNumber, and postalCode is sent as an empty
        // string.
        sharedViewModel.submitGuarantee(
            GuaranteeRequest(
                sessionId = sessionId,
                nationalIdentifier = binding.nationalCodeInput.text,
                accountNumber = binding.promissoryIdInput.text,
                postalCode = "",
                physicalAddress = binding.addressInput.text
            )
        )

    }

    fun navigateToPreview(promissoryInfo: PromissoryGuaranteeInfo) {
        // Navigation happens only when a nav controller can be found; otherwise the call does
        // nothing.
        findNavControllerOrNull()?.let {
            val direction = GuaranteeIssuerInquiryFragmentDirections.actionToPreview(promissoryInfo)
            it.safeNavigate(direction)
        }
    }

    fun openPostalCodeSheet() {
        // The listener writes the picked address into the address input, which fills the field
        // without the user typing in it.
        val bottomSheetDialog = InquiryPostalCodeDialogFragment(object : AddressListener {
            override fun onAddressSelected(address: String) {
                binding.addressInput.text = address
            }
        }).apply {
            setSharedMode(1)
            isCancelable = true
        }

        // The sheet goes on the activity's fragment manager with the tag "bottomSheet".
        bottomSheetDialog.show(requireActivity().supportFragmentManager, "bottomSheet")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collect one-off effects from the shared view model while started
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // starts again on the next start, so no effect is handled while the screen is in the
            // background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.effectFlow.collect { event ->
                    when (event) {
                        is PromissoryGuaranteeEffect.Submitted -> {
                            navigateToPreview(
                                PromissoryGuaranteeInfo(
                                    id = event.response.id,
                                    amount = event.response.amount,
                                    promissoryId = event.response.promissoryId,
                                    issueDate = "-",
                                    dueDate = event.response.dueDate.takeIf { it != 0L }?.let(DateFormatUtils::toPersianDate) ?: getString(StringResourceIds.on_required),
                                    issuerFullname = "-",
                                    issuerNationalCode = binding.nationalCodeInput.text,
                                    issuerPhoneNumber = "-",
                                    issuerIban = event.response.iban,
                                    recipientFullname = event.response.recipientFullname,
                                    agentName = "-",
                                    recipientNationalId = event.response.recipientNationalId,
                                    paymentPlace = event.response.paymentPlace,
                                    description = event.response.description
                                )
                            )

                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun navigateBack() {
        // Goes up one destination only when a nav controller is available.
        findNavControllerOrNull()?.let {
            it.navigateUp()
        }
    }
}
