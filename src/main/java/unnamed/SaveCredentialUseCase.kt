/*
 * Wraps the repository's resetPassword call in a cold Flow: nothing is sent until collection, and
 * each collection sends the request once and emits its single result.
 */
package unnamed

import co.calrato.domain.auth.repository.AuthenticationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Saves the new password of a user who forgot it, with the one-time code the server sent.
 */
class SaveCredentialUseCase(private val repository: AuthenticationRepository) {
    fun execute(request: RawMetadata): Flow<ApiResult<ResetPasswordResponse>> = flow { emit(repository.resetPassword(request)) }
}
