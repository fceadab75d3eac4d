/*
 * Serializable authorization reply with a required unique key and status.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.fannar.core.data.network.model.authorization.AuthorizationResponseDto")
data class AuthorizationResponseDto(
    val redirectUrl: String? = null,
    val uniqueKey: String,
    val status: AuthorizationStatus
)
