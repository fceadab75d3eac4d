package unnamed

/**
 * The loan contract the user asks for, by its tracking code.
 */
data class ContractInquiryRequest(
    val trackingCode: String,
)
