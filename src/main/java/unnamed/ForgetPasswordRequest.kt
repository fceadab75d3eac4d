/*
 * Domain form of a password-reset request; toDto copies both fields into the serializable DTO.
 */
package unnamed

data class ForgetPasswordRequest(
    val nationalCode: String,
    val mobileNumber: String,
)

fun ForgetPasswordRequest.toDto(): ForgetPasswordRequestDto = ForgetPasswordRequestDto(nationalCode, mobileNumber)
