package unnamed

import kotlinx.serialization.Serializable

/**
 * Body of dot-sso/ra/changeSignature: the new hand-signature image, Base64.
 */
@Serializable
data class ChangeSignatureRequestDto(
    val signatureValue: String,
)
