/*
 * Serializable registration request carrying identity, contact, credential and Latin name fields.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * latinName and latinFamily are serialized as latinFirstName and latinLastName, so renaming those
 * properties leaves the wire format unchanged.
 */
@Serializable
@SerialName("co.calrato.data.model.register.UserRegisterRequestDto")
data class UserRegisterRequestDto(
    val nationalCode: String,
    val mobileNumber: String,
    val username: String,
    val password: String,
    val passwordConfirm: String,

    @SerialName("latinFirstName")
    val latinName: String,

    @SerialName("latinLastName")
    val latinFamily: String
)
