/*
 * Holds a card number and a promissory amount, both as plain strings.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class GetOtpRequest(
    val cardNumber:String,
    val promissoryAmount:String
)
