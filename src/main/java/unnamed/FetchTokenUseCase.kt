/*
 * Wraps the token request in a cold flow: each collection calls requestToken again and emits
 * exactly its one result.
 */
package unnamed

import co.calrato.domain.auth.repository.AuthenticationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Exchanges the login's one-time code for the access token and loads the user.
 */
class FetchTokenUseCase(private val repository: AuthenticationRepository) {
    fun execute(request: TokenRequest): Flow<ApiResult<Unit>> = flow { emit(repository.requestToken(request)) }
}
