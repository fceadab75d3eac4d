/*
 * Immutable reply carrying a payment-exists flag and a payment identifier.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class PaymentInquiryResponse (
    val hasPayment: Boolean,
    val paymentId: String
)
