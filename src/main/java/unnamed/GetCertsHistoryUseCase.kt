/*
 * Emits one ApiResult, whatever getHistory returns for the request. An exception thrown by the
 * repository reaches the collector unwrapped.
 */
package unnamed

import co.calrato.fannar.core.domain.repository.HistoryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A page of the user's certificates; each collection asks again.
 */
class GetCertsHistoryUseCase(private val historyRepository: HistoryRepository) {
    operator fun invoke(request: HistoryRequest): Flow<ApiResult<CertificateHistoryList>> = flow {
        emit(historyRepository.getHistory(request))
    }
}
