/*
 * Carries a nullable promissory id and a required multi-signed PDF string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PublishFinalizeResponseDto(
    val promissoryId: String?,
    val multiSignedPdf: String,
)
