/*
 * Names one promissory note by its id, alongside the token sent with it.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class PromissoryNotePublishPDFRequest(
    val token: String,
    val promissoryId: String,
)
