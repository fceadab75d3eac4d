/*
 * Request body for kotlinx.serialization in which only description may be null. The SerialName
 * fixes the type name used in serialized output, apart from the Kotlin package.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.promissory.model.publish.PublishGuaranteeRequestDto")
data class PublishGuaranteeRequestDto(
    val guarantorIban: String,
    val issuerNationalCode: String,
    val promissoryId: String,
    val description: String?,
    val guarantorAddress: String,
)
