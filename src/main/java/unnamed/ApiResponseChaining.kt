/*
 * Converts between ApiResponse and ApiResult so that network calls and repository results can be
 * chained. suspendThen hands the unwrapped data to the next step, and toApiResponse turns a
 * finished result back into a response for that chain. A failure passed along loses its data type
 * but keeps the original error body, or an empty one, or the original exception.
 */
package unnamed

import com.skydoves.sandwich.ApiResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Runs the next call only after a Success; a failure is passed on as the chain's result.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T, V> ApiResponse<T>.suspendThen(next: suspend (T) -> ApiResponse<V>): ApiResponse<V> =
    when (this) {
        is ApiResponse.Success -> next(data as T)
        is ApiResponse.Failure.Error -> ApiResponse.Failure.Error(Response.error<V>(response.errorBody() ?: "".toResponseBody(), response.raw()))
        is ApiResponse.Failure.Exception -> ApiResponse.Failure.Exception(exception)
    }

/**
 * Turns a repository result back into an ApiResponse, so it can take part in a suspendThen chain.
 * An Error keeps its message and code in a rebuilt error body.
 */
fun <T> ApiResult<T>.toApiResponse(): ApiResponse<T> =
    when (this) {
        is ApiResult.Success -> ApiResponse.Success(Response.success(data))
        is ApiResult.Error -> {
            // A null or Unknown httpStatusCode becomes 500; any other status keeps its own code.
            val status = httpStatusCode?.takeIf { it != ErrorCode2.Unknown }?.code ?: 500
            val body = kotlinx.serialization.json.Json.encodeToString(
                ErrorBodyParser.ErrorBody.serializer(), ErrorBodyParser.ErrorBody(message, errorCode)
            )
            // Retrofit's Response.error accepts only codes of 400 or above, so the status chosen
            // above must be an error status.
            ApiResponse.Failure.Error(Response.error(status, body.toResponseBody("application/json".toMediaType())))
        }
        is ApiResult.Exception -> ApiResponse.Failure.Exception(throwable)
        else -> throw IllegalStateException(toString())
    }
