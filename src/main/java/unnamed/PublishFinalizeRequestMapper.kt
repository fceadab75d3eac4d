/*
 * Copies id, then rrn, by position into the DTO. Both are Long, so the order matters.
 */
package unnamed

object PublishFinalizeRequestMapper {
    fun toDto(request: PublishFinalizeRequest): PublishFinalizeRequestDto = PublishFinalizeRequestDto(request.id, request.rrn)
}
