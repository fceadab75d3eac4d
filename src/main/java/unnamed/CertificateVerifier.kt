/*
 * Wraps one repository call, passing the Base64 string through unchanged, in a flow that emits the
 * returned ApiResult once.
 */
package unnamed

import co.calrato.fannar.core.domain.repository.CertificateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CertificateVerifier(private val certificateRepository: CertificateRepository) {

    /**
     * Nothing runs until collection, and each collector triggers its own repository call.
     */
    fun verifySignature(signatureBase64: String): Flow<ApiResult<Boolean>> = flow {
        val result = certificateRepository.signCertificate(signatureBase64)
        emit(result)
    }
}
