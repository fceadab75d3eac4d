/*
 * Carries the issued certificate string, which is non-null, so decoding rejects a null value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class IssueCertResponseDto(
    val certificate: String,
)
