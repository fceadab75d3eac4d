/*
 * Serializable result of a signature-change request, with the JSON key "done" bound to
 * isChangeSignatureSuccess.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.fannar.core.data.network.model.certificate.ChangeSignatureResponseDto")
data class ChangeSignatureResponse(
    @SerialName("done")
    val isChangeSignatureSuccess: Boolean
) {
    /**
     * Prints the Dto-suffixed name, not the Kotlin class name.
     */
    override fun toString(): String {
        return "ChangeSignatureResponseDto(isChangeSignatureSuccess=$isChangeSignatureSuccess)"
    }
}
