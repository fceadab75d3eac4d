/*
 * Bundles the nationalCode, phoneNumber and otp strings for one login request.
 */
package co.calrato.mobile.plus.datasource.network.models.login

data class LoginRequest(
    val nationalCode: String,
    val phoneNumber: String,
    val otp: String,
)
