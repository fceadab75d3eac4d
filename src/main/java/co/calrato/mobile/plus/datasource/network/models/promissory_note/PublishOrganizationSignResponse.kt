/*
 * Holds one non-null string, signedByOrganization, as its only field.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class PublishOrganizationSignResponse(
    val signedByOrganization: String
)
