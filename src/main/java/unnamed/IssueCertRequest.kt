package unnamed

/**
 * The user's hand-signature image (Base64) to go with a certificate request.
 */
data class IssueCertRequest(
    val signBase64: String,
)
