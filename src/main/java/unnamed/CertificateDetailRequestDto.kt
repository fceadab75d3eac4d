package unnamed

import kotlinx.serialization.Serializable

/**
 * Body of dot-sso/ra/certificateDetail.
 */
@Serializable
data class CertificateDetailRequestDto(
    val id: Long,
)
