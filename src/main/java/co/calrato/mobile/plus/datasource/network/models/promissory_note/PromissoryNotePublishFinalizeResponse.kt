/*
 * Pairs a promissory note id with its multi-signed PDF, both kept as plain strings.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class PromissoryNotePublishFinalizeResponse(
    val promissoryId: String,
    val multiSignedPdf: String,
)
