package unnamed

import android.content.Context
import co.calrato.fannar.core.data.network.RAService
import co.calrato.fannar.core.domain.repository.HistoryRepository
import com.skydoves.sandwich.ApiResponse
import retrofit2.Response

/**
 * Turns RAService responses into HistoryResult: server errors become Error and thrown exceptions
 * become Failure.
 */
class HistoryRepositoryImpl(
    private val context: Context,
    private val raService: RAService
) : HistoryRepository {

    override suspend fun getHistory(
        historyRequest: HistoryRequest
    ): HistoryResult {
        val requestDto = HistoryRequestMapper.toDto(historyRequest)
        // The when covers every ApiResponse variant, so each path yields a HistoryResult.
        return when (val response = raService.history(requestDto)) {

            is ApiResponse.Success -> {
                HistoryResult.Success(
                    transactions = HistoryMapper.toDomain(response.data)
                )
            }

            is ApiResponse.Failure.Error -> {
                // The error payload is expected to be the Retrofit response
                val payload = response.payload as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")
                // Unauthorized and NotFound return early, so their error body is never parsed.
                if (ErrorTypeMapper.fromResponse(payload) == ErrorType.Unauthorized) {
                    return HistoryResult.Error(
                        message = context.getString(R.string.core_network_unauthorized_error)
                    )
                }
                // NotFound gets a fixed message, with no code or type attached.
                if (ErrorTypeMapper.fromResponse(payload) == ErrorType.NotFound) {
                    return HistoryResult.Error(
                        message = "هیچ موردی یافت نشد."
                    )
                }
                // Only other error types reach here; message and code come from the parsed error
                // body.
                val apiErrorBody = ErrorBodyParser.parse(payload = payload.errorBody())

                HistoryResult.Error(
                    message = apiErrorBody.message,
                    code = apiErrorBody.errorCode,
                    type = ErrorTypeMapper.fromResponse(payload)
                )
            }

            is ApiResponse.Failure.Exception -> {
                HistoryResult.Failure(
                    error = response.throwable,
                    message = ErrorMessageFormatter.format(
                        response,
                        context
                    )
                ).also {
                    // also runs after the Failure is built, so the trace is printed and the result
                    // is still returned.
                    response.throwable.printStackTrace()
                }
            }
        }

    }

    override suspend fun getHistoryDetails(
        detailsRequest: HistoryDetailsRequest
    ): HistoryResult {

        val requestDto = CertificateDetailRequestMapper.toDto(detailsRequest)

        // Error handling matches getHistory, and details are also returned as transactions.
        return when (val response = raService.historyDetails(requestDto)) {

            is ApiResponse.Success -> {
                HistoryResult.Success(
                    transactions = HistoryDetailsMapper.toDomain(response.data)
                )
            }

            is ApiResponse.Failure.Error -> {
                // The error payload is expected to be the Retrofit response
                val payload = response.payload as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")
                if (ErrorTypeMapper.fromResponse(payload) == ErrorType.Unauthorized) {
                    return HistoryResult.Error(
                        message = context.getString(R.string.core_network_unauthorized_error)
                    )
                }
                if (ErrorTypeMapper.fromResponse(payload) == ErrorType.NotFound) {
                    return HistoryResult.Error(
                        message = "هیچ موردی یافت نشد."
                    )
                }
                val apiErrorBody = ErrorBodyParser.parse(payload = payload.errorBody())

                HistoryResult.Error(
                    message = apiErrorBody.message,
                    code = apiErrorBody.errorCode,
                    type = ErrorTypeMapper.fromResponse(payload)
                )
            }

            is ApiResponse.Failure.Exception -> {
                HistoryResult.Failure(
                    error = response.throwable,
                    message = ErrorMessageFormatter.format(
                        response,
                        context
                    )
                ).also {
                    response.throwable.printStackTrace()
                }
            }
        }

    }
}
