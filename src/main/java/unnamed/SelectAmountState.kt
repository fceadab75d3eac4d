package unnamed

import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePublishResponse
import co.calrato.mobile.plus.domain.models.promissory_note.PromissoryDestination

/**
 * Immutable screen state of the amount-for-bank form, changed by making copies. Every field but
 * the queue starts null.
 */
data class SelectAmountState(
    val isLoading: Boolean? = null,
    val promissoryDestination: PromissoryDestination? = null,
    val location: String? = null,
    val promissoryNotePublishResponse: UiResult<PromissoryNotePublishResponse>? = null,
    val isInputDataValid: Boolean? = null,
    val amountError: String? = null,
    val locationError: String? = null,
    val queue: DialogQueue<StateMessage> = DialogQueue(),
)
