/*
 * Groups the national code, mobile number and token strings that ask for a one-time password.
 */
package co.calrato.mobile.plus.datasource.network.models.sitad

data class ApiSitadOtpRequest(
    val nationalCode: String,
    val mobileNumber: String,
    val token: String,
)
