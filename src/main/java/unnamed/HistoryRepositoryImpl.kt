/*
 * Fetches a certificate history list and the details of one certificate from RAService, and turns
 * each Sandwich ApiResponse into a domain ApiResult. Both methods follow the same path: map the
 * domain request to a DTO, call the service, then branch on the response. A success is mapped to
 * the domain model. An HTTP error is classified with ResponseExtensions.fromResponse and becomes a
 * string-resource message, a fixed message, or the parsed error body. An exception is wrapped with
 * a formatted message. The Context is used only for these message lookups.
 */
package unnamed

import android.content.Context
import co.calrato.fannar.core.data.network.RAService
import co.calrato.fannar.core.domain.repository.HistoryRepository
import com.skydoves.sandwich.ApiResponse
import retrofit2.Response

class HistoryRepositoryImpl(
    private val context: Context,
    private val raService: RAService
) : HistoryRepository {

    override suspend fun getHistory(
        historyRequest: HistoryRequest
    ): ApiResult<CertificateHistoryList> {
        // The service accepts only the DTO form, so the domain request is converted before the
        // call.
        val requestDto = HistoryRequestMapper.toDto(historyRequest)
        // The when covers every ApiResponse variant, so each path yields a ApiResult.
        return when (val response = raService.history(requestDto)) {

            is ApiResponse.Success -> {
                ApiResult.Success(
                    HistoryMapper.toDomain(response.data)
                )
            }

            is ApiResponse.Failure.Error -> {
                // The error payload is expected to be the Retrofit response
                val payload = response.response as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")
                // This check runs before the error body is parsed, so an Unauthorized response
                // never reaches ErrorBodyParser and its message comes from string resources
                // through context.
                if (ResponseExtensions.fromResponse(payload) == ErrorCode2.Unauthorized) {
                    // This `return` leaves getHistory from inside the when branch and skips the
                    // body parsing below.
                    return ApiResult.Error(
                        context.getString(StringResIds.core_network_unauthorized_error)
                    )
                }
                // NotFound gets a fixed literal message with no error code or ErrorCode2 attached.
                if (ResponseExtensions.fromResponse(payload) == ErrorCode2.NotFound) {
                    return ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                }
                // Only codes other than Unauthorized and NotFound get this far, and only then is
                // the error body read.
                val apiErrorBody = ErrorBodyParser.parse(payload.errorBody())

                // The message and errorCode come from the server body, and the classified
                // ErrorCode2 is passed as the third argument.
                ApiResult.Error(
                    apiErrorBody.message,
                    apiErrorBody.errorCode,
                    ResponseExtensions.fromResponse(payload)
                )
            }

            is ApiResponse.Failure.Exception -> {
                // The explicit type argument makes this branch match the declared
                // ApiResult<CertificateHistoryList> return type.
                ApiResult.Exception<CertificateHistoryList>(
                    response.exception,
                    ErrorMessageFormatter.format(
                        response,
                        context
                    )
                ).also {
                    // `also` returns the built result unchanged, so printing the stack trace has
                    // no effect on what the caller receives.
                    response.exception.printStackTrace()
                }
            }
        }

    }

    /**
     * Follows the same steps as getHistory, with CertificateDetailRequestMapper, historyDetails
     * and HistoryDetailsMapper in place of their history counterparts.
     */
    override suspend fun getHistoryDetails(
        detailsRequest: HistoryDetailsRequest
    ): ApiResult<CertificateDetails> {

        val requestDto = CertificateDetailRequestMapper.toDto(detailsRequest)

        return when (val response = raService.historyDetails(requestDto)) {

            is ApiResponse.Success -> {
                ApiResult.Success(
                    HistoryDetailsMapper.toDomain(response.data)
                )
            }

            is ApiResponse.Failure.Error -> {
                // The error payload is expected to be the Retrofit response
                val payload = response.response as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")
                // Same early exit as in getHistory, so the unauthorized message does not depend on
                // the error body.
                if (ResponseExtensions.fromResponse(payload) == ErrorCode2.Unauthorized) {
                    return ApiResult.Error(
                        context.getString(StringResIds.core_network_unauthorized_error)
                    )
                }
                if (ResponseExtensions.fromResponse(payload) == ErrorCode2.NotFound) {
                    return ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                }
                // The body is parsed only for codes that the two checks above did not handle.
                val apiErrorBody = ErrorBodyParser.parse(payload.errorBody())

                ApiResult.Error(
                    apiErrorBody.message,
                    apiErrorBody.errorCode,
                    ResponseExtensions.fromResponse(payload)
                )
            }

            is ApiResponse.Failure.Exception -> {
                // The type argument ties the exception result to CertificateDetails.
                ApiResult.Exception<CertificateDetails>(
                    response.exception,
                    ErrorMessageFormatter.format(
                        response,
                        context
                    )
                ).also {
                    response.exception.printStackTrace()
                }
            }
        }

    }
}
