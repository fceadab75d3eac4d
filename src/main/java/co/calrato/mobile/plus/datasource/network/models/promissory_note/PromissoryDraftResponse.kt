/*
 * Server reply to a promissory draft: a required request id, tax amount and state strings, the
 * echoed draft details, and a nullable unsigned PDF, message and promissory id.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class PromissoryDraftResponse(
    val requestId: String,
    val unSignedPdf: String?,
    val message: String?,
    val promissoryId: String?,
    val requestDTO: DraftPromissoryInfo,
    val taxAmount: String,
    val promissoryState: String
)
