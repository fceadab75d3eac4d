/*
 * Request body for a paged list inquiry, with the page and size sent as strings.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class InquiryListRequest(
    val token: String,
    val nationalNumber: String,
    val page: String,
    val size: String
)
