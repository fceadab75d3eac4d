/*
 * Domain input that InquiryRequestMapper turns into its DTO.
 */
package unnamed

data class InquiryRequest(
    val promissoryPublishedId: Long,
    val requestId: String,
)
