package unnamed

/**
 * A published note, its unsigned PDF, and the gateway session that pays its wage.
 */
data class PublishResult(
    val id: Long,
    val promissoryId: String,
    val requestId: String,
    val iban: String,
    val status: String,
    val paymentData: DraftResponse.IpgUrlInfo,
    val tax: String,
    val baseAmount: String,
    val totalAmount: String,
    val url: String,
    val unsignedPdf: String,
)
