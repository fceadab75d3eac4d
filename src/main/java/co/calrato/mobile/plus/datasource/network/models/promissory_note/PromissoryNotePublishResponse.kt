/*
 * Reply to a publish request: two ids, the unsigned PDF as text, and the tax amount.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class PromissoryNotePublishResponse(
    val requestId : String,
    val promissoryId : String,
    val unSignedPdf : String,
    val taxAmount : String,
) {
}
