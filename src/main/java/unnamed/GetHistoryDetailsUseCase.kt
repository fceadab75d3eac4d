/*
 * Returns a cold flow that calls getHistoryDetails once on each collection and emits its result;
 * repository exceptions propagate to the collector.
 */
package unnamed

import co.calrato.fannar.core.domain.repository.HistoryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHistoryDetailsUseCase(private val historyRepository: HistoryRepository) {
    operator fun invoke(request: HistoryDetailsRequest): Flow<ApiResult<CertificateDetails>> = flow {
        emit(historyRepository.getHistoryDetails(request))
    }
}
