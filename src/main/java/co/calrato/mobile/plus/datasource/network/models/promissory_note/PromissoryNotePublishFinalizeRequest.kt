/*
 * Groups the token, request and payment ids with the signed PDF, carried as a string.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class PromissoryNotePublishFinalizeRequest(
    val token: String,
    val requestId: String,
    val signedPdf: String,
    val paymentId: String,
)
