package unnamed

import android.content.Context
import co.calrato.userinfo.api.UserInfoService
import co.calrato.userinfo.repository.UserRepository
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class UserRepositoryImpl(
    private val remoteDataSource: UserInfoRepository,
    private val userInfoService: UserInfoService,
    private val context: Context
) : UserRepository {
    override suspend fun getCurrentUser(): ApiResult<UserInfo> {
        return remoteDataSource.fetchCustomerInfo()
    }

    override suspend fun updateAuthenticationUUID(request: UpdateAuthenticationRequest): ApiResult<Unit?> =
        when (val response = userInfoService.updateAuthenticationUUID(request.toRequest())) {
            is ApiResponse.Failure.Error ->
                if (response.payloadResponse().toHttpStatusCode() == HttpStatusCode.Unauthorized) {
                    ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                } else if (response.payloadResponse().toHttpStatusCode() == HttpStatusCode.NotFound) {
                    ApiResult.Error("\u0647\u06cc\u0686 \u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.")
                } else {
                    val errorBody = parseErrorBody(response.payloadResponse().errorBody())
                    val statusCode = response.payloadResponse().toHttpStatusCode()
                    ApiResult.Error(errorBody.message, errorBody.errorCode, statusCode)
                }

            is ApiResponse.Failure.Exception -> {
                // The message is formatted from the failed response before the stack trace is
                // printed.
                val result = ApiResult.Exception(
                    response.throwable,
                    ErrorMessageFormatter.format(response, context)
                )
                response.throwable.printStackTrace()
                result
            }

            is ApiResponse.Success -> ApiResult.Success(Unit)
        }

    override suspend fun getCurrentCustomerInfo(): ApiResult<Any?> {
       return remoteDataSource.fetchCurrentUser()
    }

    override suspend fun updateCustomerInfo(): Flow<ApiResult<Any?>> {
          return remoteDataSource.updateCustomerInfo()
    }

    // The error payload must be the Retrofit response to read its status and body.
    private fun ApiResponse.Failure.Error.payloadResponse(): Response<*> =
        payload as? Response<*>
            ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")
}
