/*
 * Serializable body carrying only uuid, built by UpdateAuthenticationRequest.toRequest.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAuthenticationRequestDto(
    val uuid: String,
)
