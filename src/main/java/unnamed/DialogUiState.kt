package unnamed

import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_inquiry.ContractInquiryEffect

/**
 * State of the contract inquiry screen: the loaded contract (Base64 PDF), the form verdict and the
 * messages waiting to be shown.
 */
data class DialogUiState(
    val isLoading: Boolean? = null,
    val contractData: String? = null,
    val error: ContractInquiryEffect? = null,
    val isDialogVisible: Boolean? = null,
    val dialogQueue: DialogQueue<StateMessage> = DialogQueue(ArrayList()),
)
