/*
 * Wraps one repository login call in a cold flow: each collection calls the repository again and
 * emits its single result.
 */
package unnamed

import co.calrato.domain.auth.repository.AuthenticationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends the user name and password; the server answers with the id of the one-time code it sent.
 */
class LoginUseCase(private val repository: AuthenticationRepository) {
    fun execute(request: LoginRequest2): Flow<ApiResult<LoginResponse2>> = flow { emit(repository.login(request)) }
}
