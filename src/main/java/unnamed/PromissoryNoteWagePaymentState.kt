package unnamed

import co.calrato.mobile.plus.datasource.network.models.promissory_note.GetOtpResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePaymentResponse

/**
 * Immutable screen state of the wage payment sheet, changed by making copies. Every field but the
 * queue starts null.
 */
data class PromissoryNoteWagePaymentState(
    val isLoading: Boolean? = null,
    val harimOtpOnComplete: Boolean? = null,
    val otpResponse: GetOtpResponse? = null,
    val promissoryAmount: String? = null,
    val promissoryNotePaymentResponse: PromissoryNotePaymentResponse? = null,
    val isInputDataValid: Boolean? = null,
    val inputValidation: ContractResult? = null,
    val queue: DialogQueue<StateMessage> = DialogQueue(),
)
