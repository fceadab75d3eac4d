/*
 * Wraps one repository.register call in a cold Flow. Each collection sends a new request and emits
 * its single ApiResult.
 */
package unnamed

import co.calrato.domain.auth.repository.AuthenticationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Registers a new user; the server answers with the id of the one-time code it sent.
 */
class RegisterUserUseCase(private val repository: AuthenticationRepository) {
    fun execute(request: RegisterRequest): Flow<ApiResult<UserRegisterResponse>> = flow { emit(repository.register(request)) }
}
