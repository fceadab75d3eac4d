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
        // Every outcome is mapped to an ApiResult. Only an Error whose payload is not a retrofit
        // Response throws.
        return when (val response = authenticationService.getAppInfo()) {
            is ApiResponse.Failure.Error -> {
                val payload = response.payload as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")
                val statusCode = StatusCodeParser.parse(payload)
                // Unauthorized and NotFound get fixed messages and skip parsing the error body.
                if (statusCode == ResponseStatusCode.Unauthorized) {
                    ApiResult.Error(
                        message = appContext.getString(StringResIds.core_network_unauthorized_error)
                    )
                } else if (statusCode == ResponseStatusCode.NotFound) {
                    ApiResult.Error(
                        message = "هیچ موردی یافت نشد."
                    )
                } else {
                    // Any other status takes its message and errorCode from the parsed error body.
                    val errorBody = ErrorBodyParser.parse(payload.errorBody())
                    ApiResult.Error(
                        message = errorBody.message,
                        cause = errorBody.errorCode,
                        code = statusCode
                    )
                }
            }

            is ApiResponse.Failure.Exception -> {
                val result = ApiResult.Exception(
                    response.throwable,
                    ErrorMessageFormatter.format(
                        response,
                        appContext
                    )
                )
                // The trace is printed after the result is built, and the exception is returned,
                // not rethrown.
                response.throwable.printStackTrace()
                result
            }

            is ApiResponse.Success -> ApiResult.Success(AppInfoMapper.map(response.data))
        }
    }
}
