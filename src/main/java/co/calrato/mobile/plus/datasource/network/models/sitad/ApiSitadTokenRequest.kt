/*
 * Holds a numeric token type and a refresh token as request fields.
 */
package co.calrato.mobile.plus.datasource.network.models.sitad

data class ApiSitadTokenRequest(
    val tokenType: Int,
    val refreshToken: String
)
