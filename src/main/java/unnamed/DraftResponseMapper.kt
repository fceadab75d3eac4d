/*
 * Turns the network draft into the domain DraftResponse, filling each missing field with a fixed
 * fallback.
 */
package unnamed

import android.content.Context

object DraftResponseMapper {
    /**
     * Fallbacks: id -1, texts empty, amounts "0"; rrn is 0 when absent or not a number, so "12a"
     * gives 0. A null ipgUrlInfo stays null.
     */
    fun toDomain(dto: DraftResponseDto, context: Context): DraftResponse {
        val info = dto.promissoryNoteInfo
        return DraftResponse(
            DraftResponse.PromissoryNoteInfo(
                info.id ?: -1L,
                info.requestId.orEmpty(),
                info.promissoryId.orEmpty(),
                info.unsignedPdf.orEmpty(),
                info.status?.let { PromissoryStatusFormatter.format(it, context) }.orEmpty(),
                info.amountInfo?.tax ?: "0",
                info.amountInfo?.baseAmount ?: "0",
                info.amountInfo?.totalAmount ?: "0",
            ),
            dto.ipgUrlInfo?.let { DraftResponse.IpgUrlInfo(it.token, it.url, it.validationTime.orEmpty()) },
            dto.rrn?.toLongOrNull() ?: 0L,
        )
    }
}
