/*
 * Domain contract for certificate status, issuance, signing and revocation, with each network call
 * wrapped in ApiResult.
 */
package co.calrato.fannar.core.domain.repository

import java.security.Signature
import unnamed.ApiResult
import unnamed.CertificateInfo
import unnamed.IssueCertRequest
import unnamed.RevokeParam
import unnamed.RevokeResponse

/**
 * Only hasCertificate is synchronous; getCertificates answers the stored certificate ("" when
 * there is none).
 */
interface CertificateRepository {
    fun hasCertificate(): Boolean
    suspend fun getCertificates(): String
    suspend fun getCertificateStatus(): ApiResult<Boolean>
    /**
     * Issuing needs a caller-supplied java.security.Signature besides the request.
     */
    suspend fun issueCertificate(issueCertRequest: IssueCertRequest, signature: Signature): ApiResult<CertificateInfo>
    /**
     * Signing takes the signature already Base64-encoded as a string.
     */
    suspend fun signCertificate(signatureBase64: String): ApiResult<Boolean>
    suspend fun revokeCertificate(revokeRequest: RevokeParam): ApiResult<RevokeResponse>
}
