/*
 * Marked @Serializable, so kotlinx.serialization writes each role by its constant name.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * The user's part in the notes listed: holding them, having issued them, or guaranteeing them.
 */
@Serializable
enum class PromissoryRole {
    CURRENT_OWNER,
    ISSUER,
    GUARANTOR,
}
