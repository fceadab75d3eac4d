package unnamed

/**
 * A guarantee of someone's note: the guarantor's IBAN (sessionId), the issuer's national code,
 * the note's id (accountNumber) and the guarantor's address.
 */
data class GuaranteeRequest(
    val sessionId: String,
    val nationalIdentifier: String,
    val accountNumber: String,
    val postalCode: String,
    val physicalAddress: String,
)
