/*
 * Copies the history request's id into the certificate detail body.
 */
package unnamed

object CertificateDetailRequestMapper {
    fun toDto(request: HistoryDetailsRequest): CertificateDetailRequestDto = CertificateDetailRequestDto(request.id)
}
