/*
 * Request body pairing a token and uuid with a PDF string for customer signing.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class PublishCustomerSignRequest(
    val token : String,
    val pdf : String,
    val uuid : String
) {
}
