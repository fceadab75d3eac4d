/*
 * Maps the registration code request to its serializable form, field for field.
 */
package unnamed

/**
 * The one-time code the user received, with the id the server gave it.
 */
data class VerifyRequest(
    val otpUniqueId: String,
    val otpCode: String,
)

fun VerifyRequest.toDto(): VerifyRequestDto = VerifyRequestDto(otpUniqueId, otpCode)
