/*
 * Serializable finalize payload holding two Long values, id and rrn, under their property names.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.promissory.model.publish.PublishFinalizeRequestDto")
data class PublishFinalizeRequestDto(
    val id: Long,
    val rrn: Long
)
