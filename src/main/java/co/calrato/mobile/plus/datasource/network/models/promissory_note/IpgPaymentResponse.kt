/*
 * Token, submit URL and expiry, each held as a string.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class IpgPaymentResponse(
    val token: String,
    val submitTokenUrl: String,
    val expirationDate: String
)
