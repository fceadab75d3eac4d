/*
 * Wraps three user-info service calls, turning each Sandwich ApiResponse into an ApiResult and
 * caching successful results in the SessionManager singleton. Each method calls the service, maps
 * the success payload and stores it before returning ApiResult.Success. Error responses are
 * classified by ResponseExtensions.fromResponse into an Unauthorized message from string
 * resources, a fixed literal for NotFound, or a parsed error body with its code and type.
 * Exceptions become ApiResult.Exception with a message from ErrorMessageFormatter. The session is
 * written only on success, so previously cached values stay in place after any failure.
 */
package unnamed

import android.content.Context
import co.calrato.userinfo.UserDataSource
import co.calrato.userinfo.api.UserInfoService
import com.skydoves.sandwich.ApiResponse
import retrofit2.Response

class UserInfoRepository(
    private val userInfoService: UserInfoService,
    private val context: Context,
) : UserDataSource {

    /**
     * On success the mapped user is stored as the session's user account before it is returned, so
     * anything reading SessionManager afterwards sees the same value the caller got.
     */
    override suspend fun fetchCurrentUser(): ApiResult<UserResponse2> {
        val response = userInfoService.getCurrentUser()

        return when (response) {
            is ApiResponse.Success -> {
                val user = UserResponseMapper.map(response.data)
                SessionManager.instance.setUserAccount(user)
                ApiResult.Success(user)
            }

            is ApiResponse.Failure.Error -> {
                // requireResponse throws IllegalArgumentException when the failure payload is not
                // a Retrofit Response, and that exception propagates out of this suspend function
                // instead of becoming an ApiResult.
                if (ResponseExtensions.fromResponse(response.requireResponse()) == ErrorCode2.Unauthorized) {
                    ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                } else if (ResponseExtensions.fromResponse(response.requireResponse()) == ErrorCode2.NotFound) {
                    ApiResult.Error("هیچ موردی یافت نشد.")
                } else {
                    // Only codes other than Unauthorized and NotFound reach this branch; the error
                    // body is parsed for the server's message and error code, and the classified
                    // type is passed alongside them.
                    val errorBody = ErrorBodyParser.parse(response.requireResponse().errorBody())
                    val type = ResponseExtensions.fromResponse(response.requireResponse())
                    ApiResult.Error(
                        errorBody.message,
                        errorBody.errorCode,
                        type
                    )
                }
            }

            is ApiResponse.Failure.Exception -> {
                val throwable = response.exception
                // The original throwable is kept in the result next to the formatted message, so
                // callers can still check the exception type after the stack trace is printed.
                val exceptionMessage = ErrorMessageFormatter.format(response, context)
                response.exception.printStackTrace()
                ApiResult.Exception(throwable, exceptionMessage)
            }
        }
    }

    /**
     * Same flow as fetchCurrentUser, but the mapped CustomerInfo goes into the session's user info
     * slot rather than the user account.
     */
    override suspend fun fetchCustomerInfo(): ApiResult<CustomerInfo> {
        val response = userInfoService.getCurrentCustomerInfo()

        return when (response) {
            is ApiResponse.Success -> {
                val user = CustomerInfoMapper.map(response.data)
                SessionManager.instance.setUserInfo(user)
                ApiResult.Success(user)
            }

            is ApiResponse.Failure.Error -> {
                if (ResponseExtensions.fromResponse(response.requireResponse()) == ErrorCode2.Unauthorized) {
                    ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                } else if (ResponseExtensions.fromResponse(response.requireResponse()) == ErrorCode2.NotFound) {
                    ApiResult.Error("هیچ موردی یافت نشد.")
                } else {
                    val errorBody = ErrorBodyParser.parse(response.requireResponse().errorBody())
                    val type = ResponseExtensions.fromResponse(response.requireResponse())
                    ApiResult.Error(
                        errorBody.message,
                        errorBody.errorCode,
                        type
                    )
                }
            }

            is ApiResponse.Failure.Exception -> {
                val throwable = response.exception
                val exceptionMessage = ErrorMessageFormatter.format(response, context)
                response.exception.printStackTrace()
                ApiResult.Exception(throwable, exceptionMessage)
            }
        }
    }

    /**
     * Sends no arguments to the service; on success the returned customer info replaces the
     * session's user info exactly as fetchCustomerInfo does.
     */
    override suspend fun updateCustomerInfo(): ApiResult<CustomerInfo> {

        val response = userInfoService.updateCustomerInfo()

        return when (response) {
            is ApiResponse.Success -> {
                val user = CustomerInfoMapper.map(response.data)
                SessionManager.instance.setUserInfo(user)
                ApiResult.Success(user)
            }

            is ApiResponse.Failure.Error -> {
                // fromResponse can run up to three times on the same response here; each run reads
                // the same Response, so the order of the checks only decides which case wins.
                if (ResponseExtensions.fromResponse(response.requireResponse()) == ErrorCode2.Unauthorized) {
                    ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                } else if (ResponseExtensions.fromResponse(response.requireResponse()) == ErrorCode2.NotFound) {
                    ApiResult.Error("هیچ موردی یافت نشد.")
                } else {
                    val errorBody = ErrorBodyParser.parse(response.requireResponse().errorBody())
                    val type = ResponseExtensions.fromResponse(response.requireResponse())
                    ApiResult.Error(
                        errorBody.message,
                        errorBody.errorCode,
                        type
                    )
                }
            }

            is ApiResponse.Failure.Exception -> {
                val throwable = response.exception
                val exceptionMessage = ErrorMessageFormatter.format(response, context)
                response.exception.printStackTrace()
                ApiResult.Exception(throwable, exceptionMessage)
            }
        }

    }

    // The error payload must be the Retrofit response that carried the failure.
    private fun ApiResponse.Failure.Error<*>.requireResponse(): Response<*> =
        (response as? Response<*>)
            ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")

}
