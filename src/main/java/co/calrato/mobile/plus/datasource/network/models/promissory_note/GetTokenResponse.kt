/*
 * Holds an access token with its type, its scope and two expiry values stored as Long, all under
 * snake_case property names.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class GetTokenResponse(
    val access_token: String,
    val expires_in: Long,
    val refresh_expires_in: Long,
    val token_type: String,
    val not_before_policy: Int,
    val scope: String
)
