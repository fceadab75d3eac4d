package unnamed

import kotlinx.serialization.Serializable

/**
 * Body of dot-sso/ra/inquiry and ra/revoke: the certificate asked about.
 */
@Serializable
data class CertificateRequest(
    val certificate: String,
)
