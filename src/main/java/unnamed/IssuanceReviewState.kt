package unnamed

import co.calrato.mobile.plus.datasource.network.models.promissory_note.IpgPaymentResponse
import co.calrato.mobile.plus.domain.models.promissory_note.GeneralTempPromissory

/**
 * The issuance review's state: the published note as the inquiry gives it back, whether the
 * cancel went through, and the queue of messages; the screen also reads the payer, the
 * description, a gateway answer and the note kept for editing, which stay null until set.
 */
data class IssuanceReviewState(
    val dialogQueue: DialogQueue<StateMessage> = DialogQueue(),
    val isLoading: Boolean = false,
    val isCancelled: Boolean? = null,
    val iban: String? = null,
    val recipientNationalId: String? = null,
    val recipientPhone: String? = null,
    val recipientFullname: String? = null,
    val amount: Long? = null,
    val payerName: String? = null,
    val payerId: String? = null,
    val description: String? = null,
    val ipgPaymentResponse: IpgPaymentResponse? = null,
    val generalTempPromissory: GeneralTempPromissory? = null,
)
