package unnamed

/**
 * The issuance review's state: the published note as the inquiry gives it back, whether the
 * cancel went through, and the queue of messages.
 */
data class IssuanceReviewState(
    val dialogQueue: DialogQueue<StateMessage> = DialogQueue(),
    val isLoading: Boolean = false,
    val isCancelled: Boolean? = null,
    val iban: String? = null,
    val recipientNationalId: String? = null,
    val recipientPhone: String? = null,
    val recipientFullname: String? = null,
    val amount: Int? = null,
)
