/*
 * Bundles card details, an amount and a mobile number as plain strings, and no format or range
 * checks happen in this class.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

import androidx.annotation.Keep

@Keep
data class PromissoryNotePaymentRequest(
    val sourceCardNumber: String,
    val amount: String,
    val pin2: String,
    val cvv2: String,
    val expireMonth: String,
    val expireYear: String,
    val clientMobileNumber: String
)
