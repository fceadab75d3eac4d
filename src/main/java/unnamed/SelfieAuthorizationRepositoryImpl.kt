package unnamed

import android.content.Context
import co.calrato.fannar.core.data.network.AuthorizationService
import co.calrato.fannar.core.domain.repository.AuthorizationRepository
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

class SelfieAuthorizationRepositoryImpl(
    private val context: Context,
    private val authorizationService: AuthorizationService
) : AuthorizationRepository {

    override suspend fun authorize(request: AuthorizationRequest): Flow<ApiResult<AuthorizationResponse>> = flow<ApiResult<AuthorizationResponse>> {
        // The service call runs only when the flow is collected, and again on each collection. The
        // form field names, file names and media types set here are what the server receives.
        val response = authorizationService.authorizeWithFiles(
            idCardSerialNumber = request.idCardSerialNumber,
            selfieImage = MultipartBody.Part.createFormData(
                "selfie",
                "selfieImage.jpg",
                request.selfieImage.asRequestBody("image/jpeg".toMediaTypeOrNull())
            ),
            video = MultipartBody.Part.createFormData(
                "video",
                "selfieVideo.mp4",
                request.selfieVideo.asRequestBody("video/mp4".toMediaTypeOrNull())
            )
        )

        // The when is an expression, so each branch yields the ApiResult that the trailing also
        // emits once.
        when (response) {
            is ApiResponse.Success -> ApiResult.Success(response.data.toDomain())
            is ApiResponse.Failure.Error -> {
                // If the failure payload is not a Retrofit Response, this throws inside the flow
                // and reaches the collector instead of becoming an ApiResult.
                val errorPayload = response.response as? Response<*>
                    ?: throw IllegalArgumentException(
                        "You can access the `payload` only for the encapsulated " +
                                "ApiResponse.Failure.Error using the Response class."
                    )
                when {
                    // fromResponse is computed anew for each check and again in the fallback. The
                    // unauthorized message comes from string resources.
                    ResponseExtensions.fromResponse(errorPayload) == ErrorCode2.Unauthorized -> {
                        ApiResult.Error<AuthorizationResponse>(context.getString(StringResIds.core_network_unauthorized_error))
                    }
                    // Not-found returns a fixed message without reading the error body.
                    ResponseExtensions.fromResponse(errorPayload) == ErrorCode2.NotFound -> {
                        ApiResult.Error<AuthorizationResponse>("هیچ موردی یافت نشد.")
                    }
                    else -> {
                        // For any other code, the parsed body supplies the message and error code,
                        // and the classified ErrorCode2 is passed along too.
                        val parsedErrorBody = ErrorBodyParser.parse(errorPayload.errorBody())
                        ApiResult.Error<AuthorizationResponse>(parsedErrorBody.message, parsedErrorBody.errorCode, ResponseExtensions.fromResponse(errorPayload))
                    }
                }

            }
            is ApiResponse.Failure.Exception -> {
                val exception = response.exception
                val errorMessage = ErrorMessageFormatter.format(response, context)
                // The stack trace is printed before the result is emitted.
                ApiResult.Exception<AuthorizationResponse>(exception, errorMessage).also { exception.printStackTrace() }
            }
        }.also { emit(it) }
    }
}
