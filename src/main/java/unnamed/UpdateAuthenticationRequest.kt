/*
 * Maps the request to its serializable body by copying uuid.
 */
package unnamed

/**
 * The signing SDK's user id, sent to the server after a certificate is issued.
 */
data class UpdateAuthenticationRequest(
    val uuid: String,
)

fun UpdateAuthenticationRequest.toRequest(): UpdateAuthenticationRequestDto = UpdateAuthenticationRequestDto(uuid)
