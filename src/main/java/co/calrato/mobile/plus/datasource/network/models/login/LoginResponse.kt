/*
 * Holds the token fields as strings, including expires_in, plus a nested User and its authorities.
 */
package co.calrato.mobile.plus.datasource.network.models.login

data class LoginResponse(
    val access_token: String,
    val token_type: String,
    val expires_in: String,
    val scope: String,
    val nationalCode: String,
    val jti: String,
    val user: User
)
