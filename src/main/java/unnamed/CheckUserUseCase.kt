/*
 * Wraps one repository call in a cold Flow: nothing runs until the flow is collected, and each
 * collection calls forgetPassword again and emits its single result.
 */
package unnamed

import co.calrato.domain.auth.repository.AuthenticationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Checks the national code and mobile number of a user who forgot the password; the server answers
 * with the id of the one-time code it sent.
 */
class CheckUserUseCase(private val repository: AuthenticationRepository) {
    fun execute(request: ForgetPasswordRequest): Flow<ApiResult<ForgetPasswordResponse>> = flow { emit(repository.forgetPassword(request)) }
}
