/*
 * The password-reset answer; every field is required, so a body missing one fails to decode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ForgetPasswordResponseDto(
    val otpId: String,
    val done: Boolean,
    val message: String,
)

fun ForgetPasswordResponseDto.toForgetPasswordResponse(): ForgetPasswordResponse = ForgetPasswordResponse(otpId, done, message)
