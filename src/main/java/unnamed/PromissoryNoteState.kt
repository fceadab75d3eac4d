package unnamed

import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePublishResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.RealCustomerInfo

/**
 * The receiver-info screen's state: the field errors (null when valid), the published note to
 * save once, the customer's own details and the queue of messages.
 */
data class PromissoryNoteState(
    val dialogQueue: DialogQueue<StateMessage> = DialogQueue(),
    val isLoading: Boolean = false,
    val publishResult: UiResult<PromissoryNotePublishResponse>? = null,
    val customerInfo: RealCustomerInfo? = null,
    val mobileError: String? = null,
    val nationalCodeError: String? = null,
    val nameError: String? = null,
    val dateError: String? = null,
)
