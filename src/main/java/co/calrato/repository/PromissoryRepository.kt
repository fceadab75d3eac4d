package co.calrato.repository

import unnamed.GuaranteeRequest
import unnamed.FinalizeRequest
import unnamed.PublishRequest
import unnamed.FetchPromissoryDocRequest
import unnamed.InquiryRequest
import unnamed.PublishFinalizeRequest

/** مدیریت دیتا حواله **/
interface PromissoryRepository
{

    // Every method returns Any, so callers must cast, and the compiler cannot check which response
    // each call yields.
    suspend fun cancel(): Any
    suspend fun loadDraft(): Any
    suspend fun getPromissoryPaymentUrl():Any
    // Takes no request, though the service endpoint needs a CustomerPromissoryRequestDto, so
    // implementations must build it.
    suspend fun customerPromissoryNotes():Any
    suspend fun getPromissoryNotes(): Any
    suspend fun fetchPromissoryNoteDocument(fetchPromissoryDocRequest: FetchPromissoryDocRequest):Any
    suspend fun guaranteeFinalize(finalizeRequest: FinalizeRequest):Any
    suspend fun publishGuarantee(guaranteeRequest:GuaranteeRequest):Any

    suspend fun loadPromissoryDraft():Any
    suspend fun publishFinalize(publishFinalizeRequest: PublishFinalizeRequest):Any
    suspend fun publish(publishRequest: PublishRequest):Any
    suspend fun inquiry(inquiryRequest: InquiryRequest):Any


}
