/*
 * Paged history payload read through kotlinx.serialization; each item's creationTime and expiry
 * stay unparsed strings.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.fannar.core.data.network.model.history.HistoryResponseDto")
data class HistoryResponseDto(
    val total:Int,
    val page:Int,
    val pageSize:Int,
    val list: List<HistoryItemDto>
    ){
    @Serializable
    @SerialName("co.calrato.fannar.core.data.network.model.history.HistoryResponseDto.HistoryItemDto")
    data class HistoryItemDto(
        val id: Long,
        val creationTime:String,
        val status: CertificateStatus,
        val expiry:String
    )
}
