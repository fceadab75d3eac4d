/*
 * Groups the payment type, national code, amount, both ids, email and mobile number as strings for
 * a payment request.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class IpgPaymentPromissoryRequest(
    val paymentType: String,
    val nationalCode: String,
    val promissoryAmount: String,
    val promissoryId: String,
    val promissoryRequestId: String,
    val email: String,
    val mobileNumber: String
)
