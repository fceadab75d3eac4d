/*
 * Serializable, so a response's status decodes directly into one of these values.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * The identity check's outcome for an uploaded selfie and video.
 */
@Serializable
enum class AuthorizationStatus {
    ACCEPT,
    REJECT,
    TIMEOUT,
}
