/*
 * Serializable body of the registration verify call, with the alias for its empty response.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class VerifyRequestDto(
    val otpUniqueId: String,
    val otpCode: String,
)

/**
 * dot-sso/user/verify answers with no content of use: the repository passes it on as Unit.
 */
typealias VerifyResponseDto = Unit
