/*
 * Maps the access_token field of a token response to accessToken through kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.data.model.TokenResponseDto")
@Suppress("PropertyName")
data class TokenResponseDto(

    @SerialName("access_token")
    val accessToken: String,
)
