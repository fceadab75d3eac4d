/*
 * The serializable body of a password-reset request, with the same two fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ForgetPasswordRequestDto(
    val nationalCode: String,
    val mobileNumber: String,
)
