/*
 * Implements the user repository. Profile reads and updates go straight to the remote data source.
 * The authentication UUID update calls the user info service directly and turns its ApiResponse
 * into an ApiResult, sorting HTTP errors by status.
 */
package unnamed

import android.content.Context
import co.calrato.userinfo.api.UserInfoService
import co.calrato.userinfo.repository.UserRepository
import com.skydoves.sandwich.ApiResponse
import retrofit2.Response

class UserRepositoryImpl(
    private val remoteDataSource: UserInfoRepository,
    private val userInfoService: UserInfoService,
    private val context: Context
) : UserRepository {
    override suspend fun getCurrentUser(): ApiResult<CustomerInfo> {
        return remoteDataSource.fetchCustomerInfo()
    }

    /**
     * Unauthorized and NotFound statuses get fixed messages; any other HTTP error carries the
     * parsed body's message and code plus the status.
     */
    override suspend fun updateAuthenticationUUID(request: UpdateAuthenticationRequest): ApiResult<Unit?> =
        when (val response = userInfoService.updateAuthenticationUUID(request.toRequest())) {
            is ApiResponse.Failure.Error ->
                if (ResponseExtensions.fromResponse(response.payloadResponse()) == ErrorCode2.Unauthorized) {
                    // The unauthorized text is a localized resource from the context.
                    ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                } else if (ResponseExtensions.fromResponse(response.payloadResponse()) == ErrorCode2.NotFound) {
                    ApiResult.Error("\u0647\u06cc\u0686 \u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.")
                } else {
                    // The error body is parsed only for statuses other than the two handled above.
                    val errorBody = ErrorBodyParser.parse(response.payloadResponse().errorBody())
                    val statusCode = ResponseExtensions.fromResponse(response.payloadResponse())
                    ApiResult.Error(errorBody.message, errorBody.errorCode, statusCode)
                }

            is ApiResponse.Failure.Exception -> {
                // Keeps the original throwable together with a user-facing message built from the
                // failed response.
                val result: ApiResult<Unit?> = ApiResult.Exception(
                    response.exception,
                    ErrorMessageFormatter.format(response, context)
                )
                response.exception.printStackTrace()
                result
            }

            is ApiResponse.Success -> ApiResult.Success(Unit)
        }

    override suspend fun getCurrentCustomerInfo(): ApiResult<UserResponse2> {
       return remoteDataSource.fetchCurrentUser()
    }

    override suspend fun updateCustomerInfo(): ApiResult<CustomerInfo> {
          return remoteDataSource.updateCustomerInfo()
    }

    // The error payload must be the Retrofit response to read its status and body.
    private fun ApiResponse.Failure.Error<*>.payloadResponse(): Response<*> =
        response as? Response<*>
            ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")
}
