/*
 * Serializable inquiry payload; publishedId travels under the serial name "id", requestId under
 * its own.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.promissory.model.inquiry.InquiryRequestDto")
data class InquiryRequestDto(
    @SerialName("id") val publishedId: Long,
    val requestId: String
)
