package co.calrato.fannar.core.domain.repository

import java.security.Signature
import unnamed.IssueCertRequest
import unnamed.RevokeParam

/**
 * Only hasCertificate is synchronous; every suspending call returns Any, which callers must
 * type-check.
 */
interface CertificateRepository {
    fun hasCertificate(): Boolean
    suspend fun getCertificates(): Any
    suspend fun getCertificateStatus(): Any
    suspend fun issueCertificate(issueCertRequest: IssueCertRequest, signature: Signature): Any
    suspend fun signCertificate(signatureBase64: String): Any

    suspend fun revokeCertificate(revokeRequest: RevokeParam): Any
}
