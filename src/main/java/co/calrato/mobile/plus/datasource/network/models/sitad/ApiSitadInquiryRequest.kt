/*
 * Bundles a numeric national type with national code, one-time password and token strings for an
 * inquiry call.
 */
package co.calrato.mobile.plus.datasource.network.models.sitad

data class ApiSitadInquiryRequest(
    val nationalType: Int,
    val nationalCode: String,
    val otp: String,
    val token: String,
)
