/*
 * Maps the login code request to its serializable form, field for field.
 */
package unnamed

/**
 * The login's one-time code, exchanged for the access token.
 */
data class TokenRequest(
    val otpUniqueId: String,
    val otpCode: String,
)

fun TokenRequest.toDto(): TokenRequestDto = TokenRequestDto(otpUniqueId, otpCode)
