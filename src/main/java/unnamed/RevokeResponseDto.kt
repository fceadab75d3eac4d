/*
 * Serializable response body with a single Boolean field, done, and nothing else.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RevokeResponseDto(
    val done: Boolean
)
