package unnamed

/**
 * A published guarantee as the server recorded it; dueDate is in epoch milliseconds.
 */
data class GuaranteeResult(
    val id: Long,
    val promissoryId: String,
    val requestId: String,
    val iban: String,
    val status: String,
    val recipientNationalId: String,
    val recipientPhone: String,
    val recipientFullname: String,
    val paymentPlace: String,
    val recipientType: String,
    val dueDate: Long,
    val description: String,
    val transferable: String,
    val issuerAddress: String,
    val paymentComments: String,
    val amount: String,
)
