/*
 * Retrofit declaration of the promissory-note HTTP API, in which every call is a suspend POST to a
 * path under dot-promissory-note/, resolved against the base URL of whatever Retrofit instance
 * creates it. Methods that take a @Body have their request DTO serialized by that instance's
 * converter. Each result comes back wrapped in Sandwich's ApiResponse, which separates success,
 * error-status and exception outcomes for the caller to inspect. There is no shared state here,
 * and no method requires another to run first.
 */
package co.calrato.promissory.api

import com.skydoves.sandwich.ApiResponse

import retrofit2.http.Body
import retrofit2.http.POST

import unnamed.CustomerPromissoryRequestDto
import unnamed.CustomerPromissoryResponseDto
import unnamed.PublishGuaranteeRequestDto
import unnamed.FinalizeGuaranteeRequestDto
import unnamed.PromissoryDocResponseDto
import unnamed.FetchPromissoryDocRequestDto
import unnamed.PublishResponseDto
import unnamed.CancelResponseDto
import unnamed.PaymentRequestDto
import unnamed.PaymentResponseDto
import unnamed.InquiryRequestDto
import unnamed.PublishFinalizeRequestDto
import unnamed.InquiryResponseDto
import unnamed.PublishFinalizeResponseDto
import unnamed.DraftResponseDto
import unnamed.PublishRequestDto

interface PromissoryService
{

    // Sends a POST with no body, so the server must determine what to cancel from the request
    // context alone.
    @POST("dot-promissory-note/cancel")
    suspend fun cancel(): ApiResponse<CancelResponseDto>

    @POST("dot-promissory-note/customerPromissoryList")
    suspend fun customerPromissoryNotes(@Body request: CustomerPromissoryRequestDto)
            :ApiResponse<CustomerPromissoryResponseDto>

    @POST("dot-promissory-note/fetchPromissoryNoteDocument")
    suspend fun fetchPromissoryNoteDocument(@Body request: FetchPromissoryDocRequestDto)
            :ApiResponse<PromissoryDocResponseDto>

    // Parses into the same PublishFinalizeResponseDto as publishFinalize, so both finalize flows
    // share one response shape.
    @POST("dot-promissory-note/guaranteeFinalize")
    suspend fun guaranteeFinalize(@Body request: FinalizeGuaranteeRequestDto)
            :ApiResponse<PublishFinalizeResponseDto>

    @POST("dot-promissory-note/inquiry")
    suspend fun inquiry(@Body inquiryRequestDto: InquiryRequestDto
    ):ApiResponse<InquiryResponseDto>


    // Like cancel, this posts with no request body.
    @POST("dot-promissory-note/loadDraft")
    suspend fun loadDraft():ApiResponse<DraftResponseDto>


    // Resolves to dot-promissory-note/payment/ipgTokenUrl, the only endpoint here nested one level
    // deeper.
    @POST("dot-promissory-note/payment/ipgTokenUrl")
    suspend fun getPromissoryPaymentUrl(@Body paymentRequestDto: PaymentRequestDto
    ):ApiResponse<PaymentResponseDto>


    @POST("dot-promissory-note/publish")
     suspend fun publish(@Body publishRequestDto: PublishRequestDto
    ):ApiResponse<PublishResponseDto>

    @POST("dot-promissory-note/publishFinalize")
    suspend fun publishFinalize(@Body publishFinalizeRequestDto: PublishFinalizeRequestDto
    ):ApiResponse<PublishFinalizeResponseDto>


    // Shares PublishResponseDto with publish, so the guarantee and the plain publish responses are
    // read through the same type.
    @POST("dot-promissory-note/publishGuarantee")
    suspend fun publishGuarantee(@Body request: PublishGuaranteeRequestDto)
            :ApiResponse<PublishResponseDto>


}
