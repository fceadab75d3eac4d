/*
 * Serializable body of the login code exchange, built by TokenRequest.toDto.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TokenRequestDto(
    val otpUniqueId: String,
    val otpCode: String,
)
