/*
 * Decodes the register answer. Both fields are required, so a reply missing either one fails to
 * decode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RegisterResponseDto(
    val otpUniqueId: String,
    val message: String,
)

fun RegisterResponseDto.toUserRegisterResponse(): UserRegisterResponse = UserRegisterResponse(otpUniqueId, message)
