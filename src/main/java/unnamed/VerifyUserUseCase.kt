/*
 * Wraps one repository verify call in a cold flow.
 */
package unnamed

import co.calrato.domain.auth.repository.AuthenticationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Confirms a registration with the one-time code.
 */
class VerifyUserUseCase(private val repository: AuthenticationRepository) {
    /**
     * The flow is cold: each collection runs the request again and emits its one result.
     */
    fun execute(request: VerifyRequest): Flow<ApiResult<Unit>> = flow { emit(repository.verify(request)) }
}
