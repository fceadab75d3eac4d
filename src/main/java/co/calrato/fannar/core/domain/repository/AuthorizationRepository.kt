package co.calrato.fannar.core.domain.repository

import kotlinx.coroutines.flow.Flow
import unnamed.ApiResult
import unnamed.AuthorizationRequest
import unnamed.AuthorizationResponse

interface AuthorizationRepository {
    /**
     * Uploads the card serial, selfie and video; the flow emits the one result.
     */
    suspend fun authorize(authorizationRequest: AuthorizationRequest): Flow<ApiResult<AuthorizationResponse>>
}
