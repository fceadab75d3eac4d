package co.calrato.fannar.core.domain.repository

import unnamed.AuthorizationRequest

interface AuthorizationRepository {
    /**
     * The result is typed Any, so callers must check its runtime type.
     */
    suspend fun authorize(authorizationRequest: AuthorizationRequest): Any
}
