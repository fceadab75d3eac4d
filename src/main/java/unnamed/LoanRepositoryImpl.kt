package unnamed

import android.content.Context
import co.calrato.data.loan.api.CustomerLoanService
import co.calrato.domain.loan.repository.LoanRepository
import com.skydoves.sandwich.ApiResponse
import retrofit2.Response

/**
 * Wraps the loan endpoints. Each method turns the service's ApiResponse into a HistoryResult:
 * Success carries mapped data, Error covers an HTTP error response, and Failure covers a thrown
 * exception.
 */
class LoanRepositoryImpl(
    private val context: Context,
    private val customerLoanService: CustomerLoanService,
) : LoanRepository {
    /**
     * Sends the mapped request to loadCustomerLoan. updateLoan uses the same mapper but a
     * different endpoint.
     */
    override suspend fun submitLoan(request: ContractInquiryRequest2): HistoryResult<ContractData> {
        val customerLoanRequest = CustomerLoanRequestMapper.toCustomerLoanRequest(request)
        return when (val result = customerLoanService.loadCustomerLoan(customerLoanRequest)) {
            is ApiResponse.Failure.Error -> {
                // Only a Retrofit Response payload is handled. Any other payload throws
                // IllegalArgumentException out of this suspend call instead of becoming a
                // HistoryResult.
                val response = result.payload as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")

                // Unauthorized is checked before NotFound. Neither branch reads the error body, so
                // their Error has no errorCode or errorType.
                if (ErrorTypeMapper.fromResponse(response) == ErrorType.Unauthorized) {
                    HistoryResult.Error(
                        message = context.getString(StringRes.core_network_unauthorized_error)
                    )
                } else if (ErrorTypeMapper.fromResponse(response) == ErrorType.NotFound) {
                    // This message is a fixed literal, not a string resource, unlike the
                    // unauthorized message above.
                    HistoryResult.Error(
                        message = "هیچ موردی یافت نشد."
                    )
                } else {
                    // The error body is parsed only for statuses other than Unauthorized and
                    // NotFound. Its message and code pass through with the mapped error type.
                    val errorBody = ErrorBodyParser.parse(response.errorBody())
                    HistoryResult.Error(
                        message = errorBody.message,
                        errorCode = errorBody.errorCode,
                        errorType = ErrorTypeMapper.fromResponse(response)
                    )
                }
            }

            is ApiResponse.Failure.Exception -> {
                val exception = result.throwable
                val errorMessage = ErrorMessageFormatter.format(result, context)
                // The trace is printed before the Failure is built. The Failure keeps both the
                // original throwable and a message formatted with the context.
                result.throwable.printStackTrace()
                HistoryResult.Failure(
                    exception = exception,
                    message = errorMessage
                )
            }

            is ApiResponse.Success -> {
                HistoryResult.Success(
                    data = ContractDataMapper.toContractData(result.data)
                )
            }
        }
    }

    /**
     * Always asks for the first page (page 0) with at most 10 loans in the APPLICANT role. Loans
     * beyond those 10 are not returned.
     */
    override suspend fun getLoans(): HistoryResult<LoanSearchResponse> {
        val dto = LoanSearchRequestMapper.toDto(
            LoanSearchRequest(
                page = 0,
                size = 10,
                role = LoanRole.APPLICANT
            )
        )
        return when(val result = customerLoanService.searchCustomerLoan(dto)) {
            is ApiResponse.Failure.Error -> {
                val response = result.payload as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")

                if (ErrorTypeMapper.fromResponse(response) == ErrorType.Unauthorized) {
                    HistoryResult.Error(
                        message = context.getString(StringRes.core_network_unauthorized_error)
                    )
                } else if (ErrorTypeMapper.fromResponse(response) == ErrorType.NotFound) {
                    HistoryResult.Error(
                        message = "هیچ موردی یافت نشد."
                    )
                } else {
                    val errorBody = ErrorBodyParser.parse(response.errorBody())
                    HistoryResult.Error(
                        message = errorBody.message,
                        errorCode = errorBody.errorCode,
                        errorType = ErrorTypeMapper.fromResponse(response)
                    )
                }
            }

            is ApiResponse.Failure.Exception -> {
                val exception = result.throwable
                val errorMessage = ErrorMessageFormatter.format(result, context)
                result.throwable.printStackTrace()
                HistoryResult.Failure(
                    exception = exception,
                    message = errorMessage
                )
            }

            is ApiResponse.Success -> {
                HistoryResult.Success(
                    data = LoanSearchResponseMapper.toLoanSearchResponse(result.data)
                )
            }
        }
    }

    /**
     * The tracking code is the whole request. On success, only signedPdf and trackingCode are
     * copied into the result, even though the type allows null.
     */
    override suspend fun getLoanStatus(trackingCode: String): HistoryResult<GetFileLoanResponse?> {
        val dto = CustomerLoanRequest(trackingCode)
        return when(val result = customerLoanService.getFileLoan(dto)) {
            is ApiResponse.Failure.Error -> {
                val response = result.payload as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")

                if (ErrorTypeMapper.fromResponse(response) == ErrorType.Unauthorized) {
                    HistoryResult.Error(
                        message = context.getString(StringRes.core_network_unauthorized_error)
                    )
                } else if (ErrorTypeMapper.fromResponse(response) == ErrorType.NotFound) {
                    HistoryResult.Error(
                        message = "هیچ موردی یافت نشد."
                    )
                } else {
                    val errorBody = ErrorBodyParser.parse(response.errorBody())
                    HistoryResult.Error(
                        message = errorBody.message,
                        errorCode = errorBody.errorCode,
                        errorType = ErrorTypeMapper.fromResponse(response)
                    )
                }
            }

            is ApiResponse.Failure.Exception -> {
                val exception = result.throwable
                val errorMessage = ErrorMessageFormatter.format(result, context)
                result.throwable.printStackTrace()
                HistoryResult.Failure(
                    exception = exception,
                    message = errorMessage
                )
            }

            is ApiResponse.Success -> {
                HistoryResult.Success(
                    data = GetFileLoanResponse(
                        signedPdf = result.data.signedPdf,
                        trackingCode = result.data.trackingCode
                    )
                )
            }
        }
    }

    /**
     * Uses the same request mapping as submitLoan but sends it to signCustomerLoan. The reply is
     * mapped to a SignedLoan.
     */
    override suspend fun updateLoan(request: ContractInquiryRequest2): HistoryResult<SignedLoan> {
        val customerLoanRequest = CustomerLoanRequestMapper.toCustomerLoanRequest(request)
        return when(val result = customerLoanService.signCustomerLoan(customerLoanRequest)) {
            is ApiResponse.Failure.Error -> {
                val response = result.payload as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")

                if (ErrorTypeMapper.fromResponse(response) == ErrorType.Unauthorized) {
                    HistoryResult.Error(
                        message = context.getString(StringRes.core_network_unauthorized_error)
                    )
                } else if (ErrorTypeMapper.fromResponse(response) == ErrorType.NotFound) {
                    HistoryResult.Error(
                        message = "هیچ موردی یافت نشد."
                    )
                } else {
                    val errorBody = ErrorBodyParser.parse(response.errorBody())
                    HistoryResult.Error(
                        message = errorBody.message,
                        errorCode = errorBody.errorCode,
                        errorType = ErrorTypeMapper.fromResponse(response)
                    )
                }
            }

            is ApiResponse.Failure.Exception -> {
                val exception = result.throwable
                val errorMessage = ErrorMessageFormatter.format(result, context)
                result.throwable.printStackTrace()
                HistoryResult.Failure(
                    exception = exception,
                    message = errorMessage
                )
            }

            is ApiResponse.Success -> {
                HistoryResult.Success(
                    data = SignLoanResponseMapper.toSignedLoan(result.data)
                )
            }
        }
    }

    /**
     * This is the same first-page search as getLoans (page 0, size 10) with the GUARANTOR role.
     * Its Success data is the mapped response, never null, although the declared type is nullable.
     */
    override suspend fun getLoanSummary(): HistoryResult<LoanSearchResponse?> {
        val dto = LoanSearchRequestMapper.toDto(
            LoanSearchRequest(
                page = 0,
                size = 10,
                role = LoanRole.GUARANTOR
            )
        )
        return when(val result = customerLoanService.searchCustomerLoan(dto)) {
            is ApiResponse.Failure.Error -> {
                val response = result.payload as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")

                if (ErrorTypeMapper.fromResponse(response) == ErrorType.Unauthorized) {
                    HistoryResult.Error(
                        message = context.getString(StringRes.core_network_unauthorized_error)
                    )
                } else if (ErrorTypeMapper.fromResponse(response) == ErrorType.NotFound) {
                    HistoryResult.Error(
                        message = "هیچ موردی یافت نشد."
                    )
                } else {
                    val errorBody = ErrorBodyParser.parse(response.errorBody())
                    HistoryResult.Error(
                        message = errorBody.message,
                        errorCode = errorBody.errorCode,
                        errorType = ErrorTypeMapper.fromResponse(response)
                    )
                }
            }

            is ApiResponse.Failure.Exception -> {
                val exception = result.throwable
                val errorMessage = ErrorMessageFormatter.format(result, context)
                result.throwable.printStackTrace()
                HistoryResult.Failure(
                    exception = exception,
                    message = errorMessage
                )
            }

            is ApiResponse.Success -> {
                HistoryResult.Success(
                    data = LoanSearchResponseMapper.toLoanSearchResponse(result.data)
                )
            }
        }
    }
}
