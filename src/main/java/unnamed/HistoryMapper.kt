/*
 * Converts a history response to the domain list, keeping the total and mapping each entry to an
 * Item.
 */
package unnamed

object HistoryMapper {
    fun toDomain(dto: HistoryResponseDto): CertificateHistoryList = CertificateHistoryList(
        dto.total,
        dto.list.map { CertificateHistoryList.Item(it.id, it.creationTime, it.status, it.expiry) },
    )
}
