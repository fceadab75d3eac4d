/*
 * Serializable response holding a single CertificateStatus under a fixed serial type name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.fannar.core.data.network.model.certificate.InquiryCertificateResponseDto")
data class InquiryCertificateResponseDto(
    val status: CertificateStatus
)
