/*
 * Collects a contract number, sends validation and inquiry actions to its view model, and renders
 * the observed UI state. Each state emission toggles the loading indicator and sets the accept
 * button and inline error. It stores any returned loan file in the activity-scoped shared view
 * model and then opens the review screen. It also shows queued dialog messages and resets the view
 * model to Idle once one is handled. The input is revalidated on every text change and on resume.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_inquiry

import android.text.InputType
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import co.calrato.mobile.plus.domain.models.contract.ContractRole
import co.calrato.mobile.plus.presentation.modules.shared.SharedDataViewModel
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragment
import unnamed.Hilt_ContractInquiryFragment
import unnamed.CommonStringRes
import unnamed.DialogUiState
import unnamed.FormBinding
import unnamed.LayoutIds
import unnamed.StringResourceIds
import unnamed.findNavControllerOrNull
import unnamed.safeNavigate
import unnamed.showQueuedMessage

@AndroidEntryPoint
class ContractInquiryFragment : Hilt_ContractInquiryFragment<FormBinding>(LayoutIds.fragment_conract_inquiry){

    private val sharedViewModel:SharedDataViewModel by activityViewModels()
    val viewModel by viewModels<ContractInquiryViewModel>()
    private fun observeViewModel(){
        viewModel.uiState.observe(viewLifecycleOwner){
            uiCommunicationListener.showLoading(it.isLoading)
            applyState(it)
            saveLoanFile(it.contractData)
            showQueuedMessage(context,it.dialogQueue,object : StateMessageCallback {
                override fun onStateMessage() {
                    viewModel.onAction(ContractInquiryAction.Idle.INSTANCE)
                }
            })
        }
    }
    private fun setupViews(){
        // enumValueOf throws IllegalArgumentException if the shared role string matches no
        // ContractRole name; only Guarantor swaps the views, and other roles keep the layout's
        // defaults.
        if(enumValueOf<ContractRole>(sharedViewModel.contractRole) == ContractRole.Guarantor){
            binding.defaultRoleView.visibility=View.GONE
            binding.guarantorRoleView.visibility=View.VISIBLE
        }
        with(binding.contractNumberInput) {
            title = getString(StringResourceIds.contract_number)
            hint = getString(StringResourceIds.enter_contract_number)
            applyGravity(1)
            inputType = InputType.TYPE_CLASS_NUMBER
            // Validates on every keystroke, so the accept button follows the input's validity
            // while typing.
            onTextChanged = {
                submitContractNumber()
            }
        }
        with(binding.acceptButton) {
            setText(getString(CommonStringRes.accept_and_continue))
            setOnClickListener {
                // The inquiry result comes back through uiState; a non-null contractData then
                // drives saveLoanFile and navigation.
                submitContractId(binding.contractNumberInput.text)
            }
        }
        binding.contractNumberInput.setMax(25)
    }
    fun setVisible(display: Boolean) {}
    override fun FormBinding.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()
        uiCommunicationListener.showToolbar(
            title = resources.getString(StringResourceIds.contract_signature_title1),
            onBackButtonPressedCallBack = {
                navigateBack()
            }
        )
        // Views are configured before observation starts, so the first delivered state finds the
        // input and button ready.
        setupViews()
        observeViewModel()
        setVisible(true)
    }
    fun navigateToReview(){
        findNavControllerOrNull()?.safeNavigate(
            ContractInquiryFragmentDirections.actionToContractReview(
                binding.contractNumberInput.text
            )
        )
    }
    /**
     * A null isDialogVisible leaves the input and button untouched; true or false always clears
     * the previous error first.
     */
    fun applyState(state: DialogUiState) {
        val showResult = state.isDialogVisible
        showResult?.let {
            clearInputError()
            if(it){
                binding.acceptButton.activate()
            }
            else{
                showInputError(state.error)
                binding.acceptButton.deactivate()
            }
        }
    }
    /**
     * Error text is shown only for a Navigate effect with a non-null contractId; any other effect
     * leaves the input cleared.
     */
    fun showInputError(inputValidation: ContractInquiryEffect?) {
        inputValidation?.let {
            if(inputValidation is ContractInquiryEffect.Navigate)
                inputValidation.contractId?.let{
                    binding.contractNumberInput.setError(it)
                }

        }
    }
    fun clearInputError() {
        binding.contractNumberInput.resetInput()
    }
    fun submitContractNumber(){
        viewModel.onAction(ContractInquiryAction.CheckInput(binding.contractNumberInput.text))
    }
    fun submitContractId(contractId: String) {
        viewModel.onAction(ContractInquiryAction.Inquiry(contractId))
    }
    /**
     * A null loanFile does nothing; otherwise the loan file and current input text are stored
     * before navigating to review.
     */
    fun saveLoanFile(loanFile: String?) {

        loanFile?.let {
            sharedViewModel.updateLoanFile(it)
            sharedViewModel.updateContractNumber(binding.contractNumberInput.text)
            navigateToReview()
        }
    }
    override fun onResume() {
        super.onResume()
        // Revalidates on return to the screen, so the button state matches whatever text the input
        // holds.
        submitContractNumber()
    }
    override fun navigateBack() {
        // Does nothing when no NavController is found.
        findNavControllerOrNull()?.navigateUp()
    }
}
