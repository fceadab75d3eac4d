package unnamed

import kotlinx.serialization.Serializable

/**
 * Answer of dot-customer-loan/sign: the contract, the status the signature moved it to and the
 * contract as signed (Base64 PDF).
 */
@Serializable
data class SignCustomerLoanResponseDto(
    val trackingCode: String,
    val status: LoanStatus,
    val signedPdf: String,
)
