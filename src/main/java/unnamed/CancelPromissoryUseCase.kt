/*
 * Invoked like a function, it suspends on the repository's loadDraft and returns that ApiResult
 * unchanged.
 */
package unnamed

import co.calrato.repository.PromissoryRepository

/**
 * Cancels the note in progress at the server (the repository's loadDraft calls the cancel
 * endpoint).
 */
class CancelPromissoryUseCase(private val promissoryRepository: PromissoryRepository) {
    suspend operator fun invoke(): ApiResult<CancelResult> = promissoryRepository.loadDraft()
}
