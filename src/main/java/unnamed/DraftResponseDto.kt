/*
 * Serializable holders for a draft response: note info, an optional IPG URL block and an optional
 * rrn.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName pins each serial name, so moving or renaming these classes leaves their serialized
 * names unchanged.
 */
@Serializable
@SerialName("co.calrato.promissory.model.draft.DraftResponseDto")
data class DraftResponseDto(
    val promissoryNoteInfo: PromissoryNoteInfoDto,
    val ipgUrlInfo: IpgUrlInfoDto?,
    val rrn: String?,
) {
    /**
     * A missing validationTime decodes as an empty string, while token and url must be present.
     */
    @Serializable
    @SerialName("co.calrato.promissory.model.draft.DraftResponseDto.IpgUrlInfoDto")
    data class IpgUrlInfoDto(
        val token: String,
        val url: String,
        val validationTime: String? = "",
    )

    /**
     * No field has a default, so with default settings each key must appear in the input, even if
     * its value is null.
     */
    @Serializable
    @SerialName("co.calrato.promissory.model.draft.DraftResponseDto.PromissoryNoteInfoDto")
    data class PromissoryNoteInfoDto(
        val id: Long?,
        val requestId: String?,
        val promissoryId: String?,
        val unsignedPdf: String?,
        val status: PromissoryStatus?,
        val amountInfo: AmountInfoDto?,
    )
}
