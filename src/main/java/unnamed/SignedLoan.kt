/*
 * Domain form of a signed loan: tracking code, the status after signing, and the signed PDF as
 * Base64 text.
 */
package unnamed

data class SignedLoan(
    val trackingCode: String,
    val status: LoanStatus,
    val signedPdf: String,
)
