package unnamed

import kotlinx.serialization.Serializable

/**
 * Answer of dot-customer-loan/sign: the contract and the status the signature moved it to.
 */
@Serializable
data class SignCustomerLoanResponseDto(
    val trackingCode: String,
    val status: LoanStatus,
)
