/*
 * Wraps getPromissoryNotes in a cold flow of one ApiResult. With no flowOn, the call runs in the
 * collector's coroutine context.
 */
package unnamed

import co.calrato.repository.PromissoryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads the note left in draft (the repository's getPromissoryNotes calls the loadDraft
 * endpoint); each collection asks again.
 */
class LoadDraftUseCase(private val promissoryRepository: PromissoryRepository) {
    fun loadDraft(): Flow<ApiResult<DraftResponse>> = flow {
        emit(promissoryRepository.getPromissoryNotes())
    }
}
