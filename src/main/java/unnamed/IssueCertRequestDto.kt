/*
 * Serializable payload with csr and signatureBase46 strings, each serialized under its property
 * name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.fannar.core.data.network.model.certificate.IssueCertRequestDto")
data class IssueCertRequestDto(
    val csr: String,
    val signatureBase46: String
)
