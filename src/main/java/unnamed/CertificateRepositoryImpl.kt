/*
 * Issues, checks, re-signs and revokes certificates through the RA service, and keeps the issued
 * certificate as a UTF-8 text file in the app's private files directory. Issuing makes an init
 * call, builds a CSR from the init data, sends the issue request, and on success writes the
 * returned certificate to disk. That saved file is shared state: it makes hasCertificate true and
 * supplies the text that getCertificateStatus sends for inquiry. All four network methods turn an
 * ApiResponse into an ApiResult by the same rules: 401 and 404 get fixed messages, other errors
 * are parsed from the body, and exceptions are wrapped with a formatted message.
 */
package unnamed

import android.content.Context
import co.calrato.fannar.core.data.network.RAService
import co.calrato.fannar.core.domain.repository.CertificateRepository
import co.calrato.fannar.core.domain.repository.CsrRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.StatusCode
import java.io.File
import java.security.Signature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The context is used both to look up localized error strings and to find the files directory
 * where the certificate is stored.
 */
class CertificateRepositoryImpl(
    private val context: Context,
    private val raService: RAService,
    private val csrRepository: CsrRepository
) : CertificateRepository {

    override suspend fun issueCertificate(request: IssueCertRequest, keyManager: Signature): ApiResult<CertificateInfo> {
        // The CSR is built from the init data and sent along with the issue request
        val result = raService.init().suspendThen { initResponse ->
            val initData = initResponse.toRequestDto()

            // The caller's Signature is passed straight to CSR generation; this method does not
            // set it up or reset it.
            val csr = csrRepository.generateCsr(initData, keyManager)

            raService.issue(
                IssueRequestFactory.create(
                    request = request,
                    csr = csr
                )
            )
        }

        // Each branch is checked in order, so a 401 always gets the localized unauthorized message
        // and a 404 the fixed text, even if their error bodies carry their own messages.
        return when (result) {
            is ApiResponse.Failure.Error -> when {
                result.statusCode == StatusCode.Unauthorized ->
                    ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                result.statusCode == StatusCode.NotFound ->
                    ApiResult.Error("\u0647\u06cc\u0686 \u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.")
                else -> {
                    // Any other error status, for example 400 or 500, takes its message and error
                    // code from the parsed error body and adds details from the raw response.
                    val error = ErrorBodyParser.parse(result.errorBody)
                    ApiResult.Error(error.message, error.errorCode, ResponseExtensions.fromResponse(result.response))
                }
            }
            is ApiResponse.Failure.Exception ->
                ApiResult.Exception<CertificateInfo>(result.exception, ErrorMessageFormatter.format(result, context)).also {
                    // The stack trace is printed only as a side effect; the wrapped exception is
                    // still returned as the result.
                    result.exception.printStackTrace()
                }
            is ApiResponse.Success -> {
                // The certificate is saved before Success is built, so it is already on disk when
                // the caller sees the result; if the write throws, the exception leaves this
                // method and no result is returned.
                saveCertificate(result.data.certificate)
                ApiResult.Success(ProfileMapper.toProfile(result.data))
            }
        }
    }

    override suspend fun getCertificates(): String {
        return withContext(Dispatchers.IO) {
            // Any read failure, such as a missing file, yields an empty string, so callers cannot
            // tell a missing file from an empty one.
            try {
                val f = File(getFilesPath(), CERTIFICATE_FILE)
                f.readText(Charsets.UTF_8)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }
    }

    /**
     * With no stored file this returns Success(false) and makes no network call; otherwise it
     * sends the stored certificate text for inquiry.
     */
    override suspend fun getCertificateStatus(): ApiResult<Boolean> {
        return if (hasCertificate()) {
            val result = raService.inquiryCertificate(
                CertificateRequest(
                    getCertificates()
                )
            )

            // On success the result is true only when the server status equals VALID; every other
            // status maps to false.
            when (result) {
                is ApiResponse.Failure.Error -> when {
                    result.statusCode == StatusCode.Unauthorized ->
                        ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                    result.statusCode == StatusCode.NotFound ->
                        ApiResult.Error("\u0647\u06cc\u0686 \u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.")
                    else -> {
                        val error = ErrorBodyParser.parse(result.errorBody)
                        ApiResult.Error(error.message, error.errorCode, ResponseExtensions.fromResponse(result.response))
                    }
                }
                is ApiResponse.Failure.Exception ->
                    ApiResult.Exception<Boolean>(result.exception, ErrorMessageFormatter.format(result, context)).also {
                        result.exception.printStackTrace()
                    }
                is ApiResponse.Success -> ApiResult.Success(result.data.status == CertificateStatus.VALID)
            }
        } else {
            ApiResult.Success(false)
        }
    }

    /**
     * Only checks that the file exists, so an empty or unreadable file still counts as having a
     * certificate.
     */
    override fun hasCertificate(): Boolean {
        val f = File(getFilesPath(), CERTIFICATE_FILE)
        return f.exists()
    }

    /**
     * The trailing separator is harmless, because File(parent, child) joins the two parts either
     * way.
     */
    private fun getFilesPath(): String {
        return "${context.filesDir}${File.separator}"
    }

    /**
     * Replaces any earlier certificate file completely rather than appending to it.
     */
    private suspend fun saveCertificate(cert: String) {
        withContext(Dispatchers.IO) {
            val f = File(getFilesPath(), CERTIFICATE_FILE)
            f.writeText(cert, Charsets.UTF_8)
        }
    }

    override suspend fun signCertificate(signature: String): ApiResult<Boolean> {
        // The server's success flag is returned as the Boolean, so a successful call can still
        // yield false.
        val result = raService.changeSignature(ChangeSignatureRequestDto(signatureValue = signature))

        return when (result) {
            is ApiResponse.Failure.Error -> when {
                result.statusCode == StatusCode.Unauthorized ->
                    ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                result.statusCode == StatusCode.NotFound ->
                    ApiResult.Error("\u0647\u06cc\u0686 \u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.")
                else -> {
                    val error = ErrorBodyParser.parse(result.errorBody)
                    ApiResult.Error(error.message, error.errorCode, ResponseExtensions.fromResponse(result.response))
                }
            }
            is ApiResponse.Failure.Exception ->
                ApiResult.Exception<Boolean>(result.exception, ErrorMessageFormatter.format(result, context)).also {
                    result.exception.printStackTrace()
                }
            is ApiResponse.Success -> ApiResult.Success(result.data.isChangeSignatureSuccess)
        }
    }

    override suspend fun revokeCertificate(param: RevokeParam): ApiResult<RevokeResponse> {
        // Revoking does not touch the local file, so hasCertificate stays true afterwards and
        // status checks keep sending the stored certificate.
        val result = raService.revokeCertificate(
            RevokeRequestMapper.map(param)
        )

        return when (result) {
            is ApiResponse.Failure.Error -> when {
                result.statusCode == StatusCode.Unauthorized ->
                    ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                result.statusCode == StatusCode.NotFound ->
                    ApiResult.Error("\u0647\u06cc\u0686 \u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.")
                else -> {
                    val error = ErrorBodyParser.parse(result.errorBody)
                    ApiResult.Error(error.message, error.errorCode, ResponseExtensions.fromResponse(result.response))
                }
            }
            is ApiResponse.Failure.Exception ->
                ApiResult.Exception<RevokeResponse>(result.exception, ErrorMessageFormatter.format(result, context)).also {
                    result.exception.printStackTrace()
                }
            is ApiResponse.Success -> ApiResult.Success(
                RevokeResultMapper.map(result.data)
            )
        }
    }

    companion object {
        /**
         * A bare file name that is always resolved against the app's files directory.
         */
        private const val CERTIFICATE_FILE = "certificate.cert"
    }

}
