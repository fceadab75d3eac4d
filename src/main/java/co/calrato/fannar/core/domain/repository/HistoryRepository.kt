/*
 * Domain contract for certificate history: a list from a HistoryRequest and one entry's details,
 * both wrapped in ApiResult.
 */
package co.calrato.fannar.core.domain.repository

import unnamed.ApiResult
import unnamed.CertificateDetails
import unnamed.CertificateHistoryList
import unnamed.HistoryDetailsRequest
import unnamed.HistoryRequest

interface HistoryRepository {
    suspend fun getHistory(historyRequest: HistoryRequest): ApiResult<CertificateHistoryList>
    suspend fun getHistoryDetails(detailRequest: HistoryDetailsRequest): ApiResult<CertificateDetails>
}
