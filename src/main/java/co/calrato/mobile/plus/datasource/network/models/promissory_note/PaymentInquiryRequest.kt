/*
 * Immutable request fields naming the payment type, the national code and the promissory
 * identifiers to inquire about.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class PaymentInquiryRequest(
    val paymentType: String,
    val nationalCode: String,
    val promissoryId: String,
    val promissoryRequestId: String
)
