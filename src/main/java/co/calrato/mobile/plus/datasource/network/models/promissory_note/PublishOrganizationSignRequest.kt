/*
 * Immutable data class holding two non-null strings, a token and a pdf.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class PublishOrganizationSignRequest(
    val token: String,
    val pdf: String
)
