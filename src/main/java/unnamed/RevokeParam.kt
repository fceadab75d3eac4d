package unnamed

/**
 * The certificate to revoke.
 */
data class RevokeParam(
    val certificate: String,
)
