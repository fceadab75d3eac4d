/*
 * Converts the gateway DTO, turning each null field into an empty string.
 */
package unnamed

object PaymentResponseMapper {
    fun toDomain(dto: PaymentResponseDto): DraftResponse.IpgUrlInfo =
        DraftResponse.IpgUrlInfo(dto.token.orEmpty(), dto.url.orEmpty(), dto.validationTime.orEmpty())
}
