/*
 * Declares promissory-note data operations as suspend functions, each returning its payload
 * wrapped in ApiResult. Parameters and results use non-DTO types, whereas PromissoryService uses
 * DTOs, so any implementation has to convert in both directions around each service call. The
 * interface holds no state and fixes no call order.
 */
package co.calrato.repository

import unnamed.ApiResult
import unnamed.CancelResult
import unnamed.CustomerPromissoryNotes
import unnamed.DraftResponse
import unnamed.FetchPromissoryDocRequest
import unnamed.FinalizeRequest
import unnamed.GuaranteeRequest
import unnamed.GuaranteeResult
import unnamed.InquiryRequest
import unnamed.InquiryResponse
import unnamed.LastPromissory
import unnamed.PromissoryNoteDocument
import unnamed.PublishFinalizeRequest
import unnamed.PublishFinalizeResult
import unnamed.PublishRequest
import unnamed.PublishResult

/** مدیریت دیتا حواله **/
interface PromissoryRepository
{
    suspend fun cancel(): ApiResult<LastPromissory>
    suspend fun loadDraft(): ApiResult<CancelResult>
    suspend fun getPromissoryPaymentUrl(): ApiResult<List<CustomerPromissoryNotes.PromissoryItem>>
    // The three lists differ only in the role the implementation asks for.
    suspend fun customerPromissoryNotes(): ApiResult<List<CustomerPromissoryNotes.PromissoryItem>>
    suspend fun getPromissoryNotes(): ApiResult<DraftResponse>
    // Takes a domain request rather than FetchPromissoryDocRequestDto and yields a
    // PromissoryNoteDocument.
    suspend fun fetchPromissoryNoteDocument(fetchPromissoryDocRequest: FetchPromissoryDocRequest): ApiResult<PromissoryNoteDocument>
    // Returns the same PublishFinalizeResult type as publishFinalize, so callers can treat both
    // finalize outcomes alike.
    suspend fun guaranteeFinalize(finalizeRequest: FinalizeRequest): ApiResult<PublishFinalizeResult>
    // Yields GuaranteeResult, a type separate from the PublishResult that publish returns.
    suspend fun publishGuarantee(guaranteeRequest: GuaranteeRequest): ApiResult<GuaranteeResult>
    suspend fun loadPromissoryDraft(): ApiResult<List<CustomerPromissoryNotes.PromissoryItem>>
    suspend fun publishFinalize(publishFinalizeRequest: PublishFinalizeRequest): ApiResult<PublishFinalizeResult>
    suspend fun publish(publishRequest: PublishRequest): ApiResult<PublishResult>
    // Passes an InquiryRequest and returns InquiryResponse, both distinct from the service's DTO
    // types.
    suspend fun inquiry(inquiryRequest: InquiryRequest): ApiResult<InquiryResponse>
}
