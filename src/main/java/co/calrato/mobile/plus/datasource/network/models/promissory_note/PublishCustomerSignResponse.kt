/*
 * Reply holding a single string for the document signed by organization and customer.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class PublishCustomerSignResponse(
    val signedByOrganizationAndCustomer: String
) {
}
