/*
 * Holds a single flag telling whether the one-time password was sent.
 */
package co.calrato.mobile.plus.datasource.network.models.sitad

data class ApiSitadOtpResponse(
    val sendOtp: Boolean,
)
