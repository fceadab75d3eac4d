/*
 * Bundles the token, issuerNN, national code and promissory id, all as strings, for one inquiry.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class InquiryPromissoryNoteRequest(
    val token: String,
    val issuerNN: String,
    val nationalCode: String,
    val promissoryId: String
)
