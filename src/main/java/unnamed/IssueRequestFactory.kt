/*
 * Builds the certificate-request DTO from a given CSR and the request's Base64 signature image.
 */
package unnamed

object IssueRequestFactory {
    fun create(request: IssueCertRequest, csr: String): IssueCertRequestDto =
        IssueCertRequestDto(csr = csr, signatureBase46 = request.signBase64)
}
