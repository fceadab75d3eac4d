/*
 * Copies page and page size from the domain request into its serializable body.
 */
package unnamed

object HistoryRequestMapper {
    fun toDto(request: HistoryRequest): HistoryRequestDto = HistoryRequestDto(request.page, request.pageSize)
}
