/*
 * Wraps the certificate string, unchanged, in the revoke request body.
 */
package unnamed

object RevokeRequestMapper {
    fun map(param: RevokeParam): CertificateRequest = CertificateRequest(param.certificate)
}
