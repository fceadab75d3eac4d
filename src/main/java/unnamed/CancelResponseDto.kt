/*
 * Serializable cancel response holding a request id, with the serialized field "done" read into
 * isCanceled.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.promissory.model.draft.CancelResponseDto")
data class CancelResponseDto(
    val requestId: String,
    @SerialName("done") val isCanceled: Boolean
)
