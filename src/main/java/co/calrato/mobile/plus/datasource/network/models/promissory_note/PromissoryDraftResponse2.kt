/*
 * Smaller draft reply: a required request id, with a nullable unsigned PDF and promissory id.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class PromissoryDraftResponse2(
    val requestId: String,
    val unSignedPdf: String?,
    val promissoryId: String?
)
