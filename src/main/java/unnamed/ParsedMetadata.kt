package unnamed

import kotlinx.serialization.Serializable

/**
 * Body of dot-sso/user/resetPassword.
 */
@Serializable
data class ParsedMetadata(
    val tag: String,
    val local: String,
    val exit: String,
    val canGo: String,
)
