/*
 * Produces a signing-request string synchronously from an InitResponse and a Signature.
 */
package co.calrato.fannar.core.domain.repository

import java.security.Signature
import unnamed.InitResponse

interface CsrRepository {
    fun generateCsr(initResponse: InitResponse, signature: Signature): String
    fun clearKeys()
}
