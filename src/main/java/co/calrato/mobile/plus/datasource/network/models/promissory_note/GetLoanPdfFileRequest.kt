/*
 * Bundles the token, national code, tracking code and role sent when requesting a loan PDF.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class GetLoanPdfFileRequest(
    val token: String,
    val nationalCode: String,
    val trackingCode: String,
    val role: String,
)
