/*
 * Holds a username and password as a serializable pair under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.feature.auth.UserCredentials")
data class UserCredentials(
    val username: String,
    val password: String
)
