/*
 * Serializable details of one certificate, including its status, issue and expiry dates as
 * strings, and the holder's name, national code and mobile number.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.fannar.core.data.network.model.history.CertificateDetailsResponseDto")
data class CertificateDetailsResponseDto(
    val id: Int,
    val status: CertificateStatus,
    val issueDate: String,
    val expiryDate: String,
    val firstName: String,
    val lastName: String,
    val nationalCode: String,
    val mobileNumber: String
)
