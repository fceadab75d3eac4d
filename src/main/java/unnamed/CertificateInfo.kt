package unnamed

/**
 * The certificate the registration authority issued, as it sent it.
 */
data class CertificateInfo(
    val certificate: String,
)
