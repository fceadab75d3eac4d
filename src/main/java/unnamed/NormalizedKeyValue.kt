package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of dot-sso/user/login: the user name (lower-cased by KeyValueNormalizer) and the password.
 */
@Serializable
data class NormalizedKeyValue(
    @SerialName("username")
    val key: String,
    @SerialName("password")
    val value: String,
)
