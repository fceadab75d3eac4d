/*
 * Wraps a single string field named multiSignedPdf returned for a promissory document.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class GetPromissoryPdfFileResponse(
    val multiSignedPdf: String
)
