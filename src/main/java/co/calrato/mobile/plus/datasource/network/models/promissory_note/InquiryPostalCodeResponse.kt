/*
 * Holds the address string returned for a postal code inquiry.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class InquiryPostalCodeResponse(
    val address: String
)
