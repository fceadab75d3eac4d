/*
 * Wraps the repository's publish call in a cold flow, so each collection runs the call once and
 * emits its result.
 */
package unnamed

import co.calrato.repository.PromissoryRepository

import kotlinx.coroutines.flow.flow

class PublishFlowUseCase(private val promissoryRepository: PromissoryRepository) {

    fun publish(publishRequest: PublishRequest) = flow {
        val result = promissoryRepository.publish(publishRequest)
        emit(result)
    }
}
