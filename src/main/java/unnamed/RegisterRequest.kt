/*
 * Holds the registration input and maps it to the request DTO.
 */
package unnamed

data class RegisterRequest(
    val nationalCode: String,
    val mobileNumber: String,
    val username: String,
    val password: String,
    val passwordConfirm: String,
    val firstName: String,
    val lastName: String,
)

/**
 * firstName and lastName go to latinName and latinFamily. passwordConfirm is sent as entered and
 * is not compared with password here.
 */
fun RegisterRequest.toDto(): UserRegisterRequestDto = UserRegisterRequestDto(
    nationalCode = nationalCode,
    mobileNumber = mobileNumber,
    username = username,
    password = password,
    passwordConfirm = passwordConfirm,
    latinName = firstName,
    latinFamily = lastName,
)
