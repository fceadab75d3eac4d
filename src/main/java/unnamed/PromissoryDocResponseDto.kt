/*
 * Serializable response that carries a multi-signed PDF as one string field.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "co.calrato.promissory.model.doc.PromissoryDocResponseDto")
data class PromissoryDocResponseDto(
    val multiSignedPdf: String
)
