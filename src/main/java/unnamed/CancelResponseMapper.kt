/*
 * Copies requestId and isCanceled from the DTO into a CancelResult.
 */
package unnamed

object CancelResponseMapper {
    fun toDomain(dto: CancelResponseDto): CancelResult = CancelResult(dto.requestId, dto.isCanceled)
}
