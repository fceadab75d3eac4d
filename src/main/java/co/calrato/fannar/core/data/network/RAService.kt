/*
 * Retrofit endpoints under dot-sso/ra for the certificate lifecycle: init, issue, inquiry, revoke,
 * signature change, history and certificate detail. Every call is a POST and returns a Sandwich
 * ApiResponse, so HTTP and network failures arrive as values, not exceptions.
 */
package co.calrato.fannar.core.data.network

import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.CertificateRequest
import unnamed.CertificateDetailRequestDto
import unnamed.CertificateDetailsResponseDto
import unnamed.ChangeSignatureRequestDto
import unnamed.ChangeSignatureResponse
import unnamed.HistoryRequestDto
import unnamed.HistoryResponseDto
import unnamed.InitResponseDto
import unnamed.InquiryCertificateResponseDto
import unnamed.IssueCertRequestDto
import unnamed.IssueCertResponseDto
import unnamed.RevokeResponseDto

interface RAService {

    /**
     * Init is the only call posted without a body.
     */
    @POST("dot-sso/ra/init")
    suspend fun init(): ApiResponse<InitResponseDto>

    @POST("dot-sso/ra/issue")
    suspend fun issue(
        @Body issueCertRequest: IssueCertRequestDto
    ): ApiResponse<IssueCertResponseDto>

    /**
     * Inquiry and revoke post the same CertificateRequest type; only the path and response type
     * differ.
     */
    @POST("dot-sso/ra/inquiry")
    suspend fun inquiryCertificate(
        @Body revokeRequestDto: CertificateRequest
    ): ApiResponse<InquiryCertificateResponseDto>

    @POST("dot-sso/ra/revoke")
    suspend fun revokeCertificate(
        @Body revokeRequestDto: CertificateRequest
    ): ApiResponse<RevokeResponseDto>

    @POST("dot-sso/ra/changeSignature")
    suspend fun changeSignature(
        @Body changeSignatureRequestDto: ChangeSignatureRequestDto
    ): ApiResponse<ChangeSignatureResponse>

    @POST("dot-sso/ra/history")
    suspend fun history(
        @Body historyRequestDto: HistoryRequestDto
    ): ApiResponse<HistoryResponseDto>

    /**
     * Despite its name, historyDetails posts to the certificateDetail path.
     */
    @POST("dot-sso/ra/certificateDetail")
    suspend fun historyDetails(
        @Body certificateDetailRequestDto: CertificateDetailRequestDto
    ): ApiResponse<CertificateDetailsResponseDto>
}
