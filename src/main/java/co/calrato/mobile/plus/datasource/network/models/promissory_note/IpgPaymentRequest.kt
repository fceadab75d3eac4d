/*
 * Holds seven non-null strings; the amount is text, so callers format it beforehand.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class IpgPaymentRequest(
    val paymentType: String,
    val nationalCode: String,
    val promissoryAmount: String,
    val promissoryRequestId: String,
    val promissoryId: String,
    val email: String,
    val mobileNumber: String
)
