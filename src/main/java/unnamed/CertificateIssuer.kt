/*
 * Wraps one repository certificate-issue call in a cold flow, so the request runs only when the
 * flow is collected.
 */
package unnamed

import co.calrato.fannar.core.domain.repository.CertificateRepository
import java.security.Signature
import kotlinx.coroutines.flow.flow

class CertificateIssuer(
    private val repository : CertificateRepository
) {

    operator fun invoke(issueCertRequest: IssueCertRequest , signature: Signature) = flow {
        emit(repository.issueCertificate(issueCertRequest , signature))
    }
}
