package unnamed

import kotlinx.serialization.Serializable

/**
 * Answer of dot-customer-loan/load: the contract to review, as a Base64 PDF.
 */
@Serializable
data class CustomerLoanResponseDto(
    val trackingCode: String,
    val contract: String,
)
