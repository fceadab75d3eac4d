/*
 * Copies a certificate details response into CertificateDetails by position, so the argument order
 * must match its constructor.
 */
package unnamed

object HistoryDetailsMapper {
    fun toDomain(dto: CertificateDetailsResponseDto): CertificateDetails = CertificateDetails(
        dto.id,
        dto.status,
        dto.issueDate,
        dto.expiryDate,
        dto.firstName,
        dto.lastName,
        dto.nationalCode,
        dto.mobileNumber,
    )
}
