/*
 * Pairs a validity flag with a payment id string, and Kotlin declares both fields non-null.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class SitadInquiryResultResponse (
    val sitadResultIsValid : Boolean,
    val sitadPaymentId:String
)
