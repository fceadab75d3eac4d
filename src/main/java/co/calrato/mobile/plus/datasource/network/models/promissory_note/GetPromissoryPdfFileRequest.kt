/*
 * Bundles a token, national code, promissory id and document type for fetching a PDF.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class GetPromissoryPdfFileRequest(
    val token: String,
    val nationalCode: String,
    val promissoryId: String,
    val docType: String
)
