/*
 * Decodes the reset-password answer. done is required, so a reply without it fails to decode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordResponseDto(
    val done: Boolean,
)

fun ResetPasswordResponseDto.toResetPasswordResponse(): ResetPasswordResponse = ResetPasswordResponse(done)
