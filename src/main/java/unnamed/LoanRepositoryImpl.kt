/*
 * Implements the loan repository on top of customerLoanService, with five operations that share
 * one shape: build a request DTO, call the service, and turn the Sandwich ApiResponse into an
 * ApiResult. In the error branch, the payload is cast to a Retrofit Response and classified.
 * Unauthorized becomes a localized string from context, NotFound becomes a fixed literal message,
 * and every other code becomes the message and code parsed from the error body. The exception
 * branch prints the stack trace and pairs the throwable with a formatted message, and the success
 * branch maps the returned data. The class keeps no mutable state, so calls can run in any order.
 */
package unnamed

import android.content.Context
import co.calrato.data.loan.api.CustomerLoanService
import co.calrato.domain.loan.repository.LoanRepository
import com.skydoves.sandwich.ApiResponse
import retrofit2.Response

/**
 * Both dependencies come in through the constructor. Context is only used for string lookups, in
 * the unauthorized branch and inside ErrorMessageFormatter.
 */
class LoanRepositoryImpl(
    private val context: Context,
    private val customerLoanService: CustomerLoanService,
) : LoanRepository {
    /**
     * Submits a loan request through loadCustomerLoan. The same ContractInquiryRequest mapping is
     * reused by updateLoan, which calls a different endpoint.
     */
    override suspend fun submitLoan(request: ContractInquiryRequest): ApiResult<ContractData> {
        val customerLoanRequest = CustomerLoanRequestMapper.toCustomerLoanRequest(request)
        return when (val result = customerLoanService.loadCustomerLoan(customerLoanRequest)) {
            is ApiResponse.Failure.Error -> {
                // Only a Retrofit Response payload is handled. Any other payload throws
                // IllegalArgumentException out of this suspend call instead of becoming a
                // ApiResult.
                val response = result.response as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")

                // fromResponse is called again for each comparison rather than cached, so up to
                // three calls run per error. Unauthorized is tested before NotFound, and any other
                // classification falls through to parsing the error body.
                if (ResponseExtensions.fromResponse(response) == ErrorCode2.Unauthorized) {
                    // This branch returns only a message, with no error code and no
                    // classification. Callers that check the code will not see one for
                    // unauthorized responses.
                    ApiResult.Error(
                        context.getString(StringResIds.core_network_unauthorized_error)
                    )
                } else if (ResponseExtensions.fromResponse(response) == ErrorCode2.NotFound) {
                    // Unlike the unauthorized message, this text is a hard-coded literal rather
                    // than a resource lookup through context.
                    ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                } else {
                    // Retrofit's errorBody() is nullable, and it is passed to the parser
                    // unchanged. The resulting message and errorCode come from whatever the parser
                    // returns for that body.
                    val errorBody = ErrorBodyParser.parse(response.errorBody())
                    // Only this branch fills all three fields. The third field is the
                    // classification from fromResponse, so callers can tell server-reported codes
                    // apart.
                    ApiResult.Error(
                        errorBody.message,
                        errorBody.errorCode,
                        ResponseExtensions.fromResponse(response)
                    )
                }
            }

            is ApiResponse.Failure.Exception -> {
                // The throwable is kept in the result so callers can inspect its type, not just
                // read the formatted text.
                val exception = result.exception
                // The whole ApiResponse is passed to the formatter, not just the exception,
                // together with context for resource access.
                val errorMessage = ErrorMessageFormatter.format(result, context)
                // Printed to standard error only. The exception is still returned, not rethrown.
                result.exception.printStackTrace()
                ApiResult.Exception(
                    exception,
                    errorMessage
                )
            }

            is ApiResponse.Success -> {
                ApiResult.Success(
                    ContractDataMapper.toContractData(result.data)
                )
            }
        }
    }

    /**
     * Lists loans for the APPLICANT role, passing the fixed arguments 0 and 10. A request that
     * differs in role alone goes to the same endpoint in getLoanSummary.
     */
    override suspend fun getLoans(): ApiResult<LoanSearchResponse> {
        val dto = LoanSearchRequestMapper.toDto(
            LoanSearchRequest(
                0,
                10,
                LoanRole.APPLICANT
            )
        )
        // Same error, exception and success handling as submitLoan, with only the success mapper
        // changed.
        return when(val result = customerLoanService.searchCustomerLoan(dto)) {
            is ApiResponse.Failure.Error -> {
                // As in submitLoan, a payload that is not a Retrofit Response throws instead of
                // returning an ApiResult.
                val response = result.response as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")

                if (ResponseExtensions.fromResponse(response) == ErrorCode2.Unauthorized) {
                    ApiResult.Error(
                        context.getString(StringResIds.core_network_unauthorized_error)
                    )
                } else if (ResponseExtensions.fromResponse(response) == ErrorCode2.NotFound) {
                    ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                } else {
                    val errorBody = ErrorBodyParser.parse(response.errorBody())
                    ApiResult.Error(
                        errorBody.message,
                        errorBody.errorCode,
                        ResponseExtensions.fromResponse(response)
                    )
                }
            }

            is ApiResponse.Failure.Exception -> {
                val exception = result.exception
                val errorMessage = ErrorMessageFormatter.format(result, context)
                result.exception.printStackTrace()
                ApiResult.Exception(
                    exception,
                    errorMessage
                )
            }

            is ApiResponse.Success -> {
                ApiResult.Success(
                    LoanSearchResponseMapper.toLoanSearchResponse(result.data)
                )
            }
        }
    }

    /**
     * Wraps the tracking code directly in a DTO, with no mapper involved. The return type allows
     * null, but the success branch below always builds a non-null object.
     */
    override suspend fun getLoanStatus(trackingCode: String): ApiResult<GetFileLoanResponse?> {
        val dto = CustomerLoanRequestDto(trackingCode)
        // Uses the getFileLoan endpoint. The failure handling is identical to the other
        // operations.
        return when(val result = customerLoanService.getFileLoan(dto)) {
            is ApiResponse.Failure.Error -> {
                val response = result.response as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")

                if (ResponseExtensions.fromResponse(response) == ErrorCode2.Unauthorized) {
                    ApiResult.Error(
                        context.getString(StringResIds.core_network_unauthorized_error)
                    )
                } else if (ResponseExtensions.fromResponse(response) == ErrorCode2.NotFound) {
                    ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                } else {
                    val errorBody = ErrorBodyParser.parse(response.errorBody())
                    ApiResult.Error(
                        errorBody.message,
                        errorBody.errorCode,
                        ResponseExtensions.fromResponse(response)
                    )
                }
            }

            is ApiResponse.Failure.Exception -> {
                val exception = result.exception
                val errorMessage = ErrorMessageFormatter.format(result, context)
                result.exception.printStackTrace()
                ApiResult.Exception(
                    exception,
                    errorMessage
                )
            }

            is ApiResponse.Success -> {
                // Copies only signedPdf and trackingCode from the response data. Any other fields
                // in result.data are dropped here.
                ApiResult.Success(
                    GetFileLoanResponse(
                        result.data.signedPdf,
                        result.data.trackingCode
                    )
                )
            }
        }
    }

    /**
     * Uses the same request mapping as submitLoan but sends it to signCustomerLoan. The result is
     * mapped to SignedLoan instead of ContractData.
     */
    override suspend fun updateLoan(request: ContractInquiryRequest): ApiResult<SignedLoan> {
        val customerLoanRequest = CustomerLoanRequestMapper.toCustomerLoanRequest(request)
        // Failure handling matches every other operation, so an unauthorized response here also
        // yields a message-only error.
        return when(val result = customerLoanService.signCustomerLoan(customerLoanRequest)) {
            is ApiResponse.Failure.Error -> {
                val response = result.response as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")

                if (ResponseExtensions.fromResponse(response) == ErrorCode2.Unauthorized) {
                    ApiResult.Error(
                        context.getString(StringResIds.core_network_unauthorized_error)
                    )
                } else if (ResponseExtensions.fromResponse(response) == ErrorCode2.NotFound) {
                    ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                } else {
                    val errorBody = ErrorBodyParser.parse(response.errorBody())
                    ApiResult.Error(
                        errorBody.message,
                        errorBody.errorCode,
                        ResponseExtensions.fromResponse(response)
                    )
                }
            }

            is ApiResponse.Failure.Exception -> {
                val exception = result.exception
                val errorMessage = ErrorMessageFormatter.format(result, context)
                result.exception.printStackTrace()
                ApiResult.Exception(
                    exception,
                    errorMessage
                )
            }

            is ApiResponse.Success -> {
                // The signed-loan mapping is the only part of this method that differs from
                // submitLoan.
                ApiResult.Success(
                    SignLoanResponseMapper.toSignedLoan(result.data)
                )
            }
        }
    }

    /**
     * Same search as getLoans, with the same arguments 0 and 10, but for the GUARANTOR role. The
     * declared result type allows null, yet the success branch always wraps a mapped non-null
     * response.
     */
    override suspend fun getLoanSummary(): ApiResult<LoanSearchResponse?> {
        val dto = LoanSearchRequestMapper.toDto(
            LoanSearchRequest(
                0,
                10,
                LoanRole.GUARANTOR
            )
        )
        // Shares the searchCustomerLoan endpoint and LoanSearchResponseMapper with getLoans, so a
        // change to either mapping affects both roles.
        return when(val result = customerLoanService.searchCustomerLoan(dto)) {
            is ApiResponse.Failure.Error -> {
                // A non-Response payload throws IllegalArgumentException from this suspend call,
                // exactly as in the other four operations.
                val response = result.response as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")

                if (ResponseExtensions.fromResponse(response) == ErrorCode2.Unauthorized) {
                    ApiResult.Error(
                        context.getString(StringResIds.core_network_unauthorized_error)
                    )
                } else if (ResponseExtensions.fromResponse(response) == ErrorCode2.NotFound) {
                    ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                } else {
                    val errorBody = ErrorBodyParser.parse(response.errorBody())
                    ApiResult.Error(
                        errorBody.message,
                        errorBody.errorCode,
                        ResponseExtensions.fromResponse(response)
                    )
                }
            }

            is ApiResponse.Failure.Exception -> {
                val exception = result.exception
                val errorMessage = ErrorMessageFormatter.format(result, context)
                // Exceptions are logged and returned as ApiResult.Exception, so a network failure
                // never propagates out of getLoanSummary.
                result.exception.printStackTrace()
                ApiResult.Exception(
                    exception,
                    errorMessage
                )
            }

            is ApiResponse.Success -> {
                // Mapped with the same function as getLoans. The guarantor results arrive in the
                // same LoanSearchResponse shape as the applicant results.
                ApiResult.Success(
                    LoanSearchResponseMapper.toLoanSearchResponse(result.data)
                )
            }
        }
    }
}
