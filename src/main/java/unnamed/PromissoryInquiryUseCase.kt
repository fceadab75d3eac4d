/*
 * Exposes the repository's inquiry as a cold flow that emits its single ApiResult, calling the
 * repository once per collection.
 */
package unnamed

import co.calrato.repository.PromissoryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PromissoryInquiryUseCase(
    private val promissoryRepository: PromissoryRepository
) {
    fun inquire(inquiryRequest: InquiryRequest): Flow<ApiResult<InquiryResponse>> = flow{
        emit(promissoryRepository.inquiry(inquiryRequest))
    }
}
