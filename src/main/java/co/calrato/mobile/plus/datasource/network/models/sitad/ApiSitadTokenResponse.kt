/*
 * Holds a token, a refresh token and an integer expiresIn value.
 */
package co.calrato.mobile.plus.datasource.network.models.sitad

data class ApiSitadTokenResponse(
    val token: String,
    val refreshToken: String,
    val expiresIn: Int
)
