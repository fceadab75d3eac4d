/*
 * Copies both inquiry fields into the transport DTO in constructor order.
 */
package unnamed

object InquiryRequestMapper {
    fun toDto(request: InquiryRequest): InquiryRequestDto =
        InquiryRequestDto(request.promissoryPublishedId, request.requestId)
}
