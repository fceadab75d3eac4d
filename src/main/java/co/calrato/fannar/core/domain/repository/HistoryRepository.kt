package co.calrato.fannar.core.domain.repository

import unnamed.HistoryDetailRequest
import unnamed.HistoryRequest

interface HistoryRepository {
    /**
     * Both calls return nullable Any, so callers must handle null and check the type.
     */
    suspend fun getHistory(historyRequest: HistoryRequest): Any?
    suspend fun getHistoryDetails(detailRequest: HistoryDetailRequest): Any?
}
