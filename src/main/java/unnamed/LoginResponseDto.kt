/*
 * Maps the login endpoint's serialized answer into LoginResponse2 by copying its code id and
 * message unchanged.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Answer of dot-sso/user/login: the id of the one-time code sent to the user, and a message.
 */
@Serializable
data class LoginResponseDto(
    val otpUniqueId: String,
    val message: String,
)

fun LoginResponseDto.toLoginResponse(): LoginResponse2 = LoginResponse2(otpUniqueId, message)
