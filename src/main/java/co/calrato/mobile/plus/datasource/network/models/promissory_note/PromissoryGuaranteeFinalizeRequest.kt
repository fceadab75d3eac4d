/*
 * Finalize payload: a token, a request id and the signed PDF, none of them nullable.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class PromissoryGuaranteeFinalizeRequest(
    val token: String,
    val requestId: String,
    val signedPdf: String,
)
