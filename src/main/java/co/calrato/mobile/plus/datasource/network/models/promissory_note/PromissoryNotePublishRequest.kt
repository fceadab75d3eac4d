/*
 * Holds what is sent to publish a promissory note: issuer and recipient details, payment place,
 * amount, due date, description and two boolean flags.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

/**
 * Amount and due date are plain strings, so nothing here checks their format.
 */
data class PromissoryNotePublishRequest(
    val token: String,
    val issuerType : String,
    val issuerNN : String,
    val issuerSanaCheck: Boolean,
    val issuerCellphone: String,
    val issuerFullName : String,
    val issuerAccountNumber : String,
    val issuerAddress : String,
    val issuerPostalCode : String,
    val recipientType : String,
    val recipientNN : String,
    val recipientCellphone : String,
    val recipientFullName : String,
    val paymentPlace : String,
    val amount : String,
    val dueDate : String,
    val description : String,
    val transferable : Boolean
) {
}
