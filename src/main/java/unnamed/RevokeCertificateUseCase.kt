/*
 * Each collection reads the stored certificate, sends it in one revoke request and emits a single
 * ApiResult. Success is re-wrapped so it carries only the done flag.
 */
package unnamed

import co.calrato.fannar.core.domain.repository.CertificateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Revokes the certificate stored on this device; Success carries whether the authority did it.
 */
class RevokeCertificateUseCase(private val certificateRepository: CertificateRepository) {
    operator fun invoke(): Flow<ApiResult<Boolean>> = flow {
        // getCertificates yields the String that RevokeParam takes, and it is passed unchanged.
        val result = certificateRepository.revokeCertificate(RevokeParam(certificateRepository.getCertificates()))
        // Error keeps its message and codes, and Exception keeps its throwable and message. Any
        // other ApiResult throws IllegalStateException inside the flow, which reaches the
        // collector as an exception, not as an emitted value.
        emit(
            when (result) {
                is ApiResult.Success -> ApiResult.Success(result.data.done)
                is ApiResult.Error -> ApiResult.Error(result.message, result.errorCode, result.httpStatusCode)
                is ApiResult.Exception -> ApiResult.Exception(result.throwable, result.message)
                else -> throw IllegalStateException(result.toString())
            }
        )
    }
}
