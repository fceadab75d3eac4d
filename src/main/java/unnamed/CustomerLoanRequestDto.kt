package unnamed

import kotlinx.serialization.Serializable

/**
 * Body of dot-customer-loan/load, sign and getFile.
 */
@Serializable
data class CustomerLoanRequestDto(
    val trackingCode: String,
)
