/*
 * Pairs a token and request id with a signed PDF string for finalizing.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class GuaranteeFinalizeApiRequest(
    val token: String,
    val requestId: String,
    val signedPdf: String
)
