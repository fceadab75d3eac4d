/*
 * Fetches app info from the authentication service and turns the Sandwich ApiResponse into an
 * ApiResult. HTTP error replies become ApiResult.Error, thrown exceptions become
 * ApiResult.Exception with a formatted message, and a success is mapped to AppInfo.
 */
package unnamed

import android.content.Context
import co.calrato.data.auth.AuthenticationService
import co.calrato.domain.auth.repository.AppInfoRepository
import com.skydoves.sandwich.ApiResponse
import retrofit2.Response

class AppInfoRepositoryImpl(
    private val authenticationService: AuthenticationService,
    private val appContext: Context
) : AppInfoRepository {
    override suspend fun getAppInfo(): ApiResult<AppInfo> {
        return when (val response = authenticationService.getAppInfo()) {
            is ApiResponse.Failure.Error -> {
                // The failure must wrap a Retrofit Response, because the status code and error
                // body are read from it; if it does not, this throws instead of returning a
                // result.
                val payload = response.response as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")
                val statusCode = ResponseExtensions.fromResponse(payload)
                // Unauthorized and not-found replies get fixed messages and skip error-body
                // parsing. Every other status returns the parsed message and error code together
                // with the status.
                if (statusCode == ErrorCode2.Unauthorized) {
                    ApiResult.Error(
                        appContext.getString(StringResIds.core_network_unauthorized_error)
                    )
                } else if (statusCode == ErrorCode2.NotFound) {
                    ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                } else {
                    val errorBody = ErrorBodyParser.parse(payload.errorBody())
                    ApiResult.Error(
                        errorBody.message,
                        errorBody.errorCode,
                        statusCode
                    )
                }
            }

            is ApiResponse.Failure.Exception -> {
                val result: ApiResult<AppInfo> = ApiResult.Exception(
                    response.exception,
                    ErrorMessageFormatter.format(
                        response,
                        appContext
                    )
                )
                // Printing the trace happens after the result is built and does not change what is
                // returned.
                response.exception.printStackTrace()
                result
            }

            is ApiResponse.Success -> ApiResult.Success(AppInfoMapper.map(response.data))
        }
    }
}
