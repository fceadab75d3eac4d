/*
 * Implements the authentication repository on top of two remote services and the user repository,
 * turning each library `ApiResponse` into the app's `ApiResult`. Every network method follows the
 * same three-way mapping. A success is converted to its domain model. An HTTP error is classified
 * by status into a localized unauthorized message, a fixed message or a parsed error body. A
 * thrown exception is wrapped with a formatted message. Only `requestToken` chains several calls,
 * storing the token and then loading user data through `userRepository`.
 */
package unnamed

import android.content.Context
import co.calrato.data.auth.AuthenticationPayment
import co.calrato.data.auth.AuthenticationService
import co.calrato.domain.auth.repository.AuthenticationRepository
import co.calrato.userinfo.repository.UserRepository
import com.skydoves.sandwich.ApiResponse
import retrofit2.Response

/**
 * `context` is used only to look up strings and to format exception messages. `authService` backs
 * register, password, token, login and verify calls. `authPaymentService` backs `getSession` and
 * `logout`. `userRepository` is used by `requestToken` and `updateCustomerInfo`.
 */
class AuthenticationRepositoryImpl(private val context: Context , private val authService: AuthenticationService,private val userRepository: UserRepository,private val authPaymentService :AuthenticationPayment)
    : AuthenticationRepository {

    /**
     * The request is mapped with `toDto` before sending, and the success payload is mapped back
     * with `toUserRegisterResponse`. Failures never throw, except for the cast below.
     */
    override suspend fun register(userRegistration: RegisterRequest): ApiResult<UserRegisterResponse> {
        val response = authService.userRegister(userRegistration.toDto())

        return when (response) {
            is ApiResponse.Success -> {
                ApiResult.Success(response.data.toUserRegisterResponse())
            }

            is ApiResponse.Failure.Error -> {
                // If the error wraps anything other than a Retrofit `Response`, an
                // `IllegalArgumentException` escapes this suspend function instead of becoming an
                // `ApiResult`, so callers only get a result value for Retrofit-backed errors.
                val errorResponse = response.response as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")
                // The classification is checked in order: unauthorized first, then not-found, then
                // everything else. Both early branches build `ApiResult.Error` from a message
                // alone, so they carry no error code and no classified status.
                if (ResponseExtensions.fromResponse(errorResponse) == ErrorCode2.Unauthorized)
                    ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                else if (ResponseExtensions.fromResponse(errorResponse) == ErrorCode2.NotFound)
                    // The text is a fixed Persian literal rather than a string resource, so it is
                    // not localized through `context` like the unauthorized message.
                    ApiResult.Error("هیچ موردی یافت نشد.")
                else {
                    // Only errors outside the two special codes reach the body parser. The result
                    // then carries the server message, the server error code and the classified
                    // status, so callers can tell them apart by those extra fields.
                    val err = ErrorBodyParser.parse(errorResponse.errorBody())
                    ApiResult.Error(err.message, err.errorCode, ResponseExtensions.fromResponse(errorResponse))
                }
            }

            is ApiResponse.Failure.Exception -> {
                // The exception is not rethrown. It is returned inside `ApiResult.Exception`
                // together with a user-facing message built from the whole response, and it is
                // also printed to the standard error stream.
                val result: ApiResult<UserRegisterResponse> = ApiResult.Exception(
                    response.exception,
                    ErrorMessageFormatter.format(response, context)
                )
                response.exception.printStackTrace()
                result
            }
        }
    }

    /**
     * Mirrors `register`: the request goes through `toDto`, the success goes through
     * `toForgetPasswordResponse`, and the same error classification applies.
     */
    override suspend fun forgetPassword(forgetPasswordRequest: ForgetPasswordRequest): ApiResult<ForgetPasswordResponse> {
        val response = authService.forgetPassword(forgetPasswordRequest.toDto())

        return when (response) {
            is ApiResponse.Success -> {
                ApiResult.Success(response.data.toForgetPasswordResponse())
            }

            is ApiResponse.Failure.Error -> {
                // The same cast rule applies here: a non-Retrofit error payload throws rather than
                // returning an `ApiResult`.
                val errorResponse = response.response as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")
                if (ResponseExtensions.fromResponse(errorResponse) == ErrorCode2.Unauthorized)
                    ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                else if (ResponseExtensions.fromResponse(errorResponse) == ErrorCode2.NotFound)
                    ApiResult.Error("هیچ موردی یافت نشد.")
                else {
                    val err = ErrorBodyParser.parse(errorResponse.errorBody())
                    ApiResult.Error(err.message, err.errorCode, ResponseExtensions.fromResponse(errorResponse))
                }
            }

            is ApiResponse.Failure.Exception -> {
                val result: ApiResult<ForgetPasswordResponse> = ApiResult.Exception(
                    response.exception,
                    ErrorMessageFormatter.format(response, context)
                )
                response.exception.printStackTrace()
                result
            }
        }
    }

    override suspend fun resetPassword(rawMetadata: RawMetadata): ApiResult<ResetPasswordResponse> {
        val response = authService.resetPassword(ModelMappersKt.toDomainModel(rawMetadata))

        return when (response) {
            is ApiResponse.Success -> {
                ApiResult.Success(response.data.toResetPasswordResponse())
            }

            is ApiResponse.Failure.Error -> {
                // A non-Retrofit payload throws here too. For example, a Retrofit error that
                // `fromResponse` classifies as `NotFound` returns only the fixed literal.
                val errorResponse = response.response as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")
                if (ResponseExtensions.fromResponse(errorResponse) == ErrorCode2.Unauthorized)
                    ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                else if (ResponseExtensions.fromResponse(errorResponse) == ErrorCode2.NotFound)
                    ApiResult.Error("هیچ موردی یافت نشد.")
                else {
                    val err = ErrorBodyParser.parse(errorResponse.errorBody())
                    ApiResult.Error(err.message, err.errorCode, ResponseExtensions.fromResponse(errorResponse))
                }
            }

            is ApiResponse.Failure.Exception -> {
                val result: ApiResult<ResetPasswordResponse> = ApiResult.Exception(
                    response.exception,
                    ErrorMessageFormatter.format(response, context)
                )
                response.exception.printStackTrace()
                result
            }
        }
    }

    /**
     * The return type is `Unit` because the token and user data are not handed back. A success
     * here only signals that the whole chain completed.
     */
    override suspend fun requestToken(tokenRequest: TokenRequest): ApiResult<Unit> {
        // Stores the token, then loads the customer info and the current user in turn
        val response = authService.getUserToken(tokenRequest.toDto())
            .suspendThen {
                // The access token is saved before either `userRepository` call is made in this
                // chain.
                TokenStorage.save(it.accessToken)
                // `toApiResponse` converts the user repository's result back into an `ApiResponse`
                // so the chain stays a single `ApiResponse` type for the `when` below.
                userRepository.getCurrentCustomerInfo().toApiResponse()
            }
            .suspendThen {
                userRepository.getCurrentUser().toApiResponse()
            }

        return when (response) {
            is ApiResponse.Success -> {
                // Whatever the last chained step returned is discarded; only `Unit` is reported.
                ApiResult.Success(Unit)
            }

            is ApiResponse.Failure.Error -> {
                // The failure classified here can come from any step of the chain, not only from
                // `getUserToken`, so an unauthorized or not-found result may refer to a later
                // lookup.
                val errorResponse = response.response as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")
                if (ResponseExtensions.fromResponse(errorResponse) == ErrorCode2.Unauthorized)
                    ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                else if (ResponseExtensions.fromResponse(errorResponse) == ErrorCode2.NotFound)
                    ApiResult.Error("هیچ موردی یافت نشد.")
                else {
                    val err = ErrorBodyParser.parse(errorResponse.errorBody())
                    ApiResult.Error(err.message, err.errorCode, ResponseExtensions.fromResponse(errorResponse))
                }
            }

            is ApiResponse.Failure.Exception -> {
                val result: ApiResult<Unit> = ApiResult.Exception(
                    response.exception,
                    ErrorMessageFormatter.format(response, context)
                )
                response.exception.printStackTrace()
                result
            }
        }
    }

    /**
     * This call uses `authPaymentService.payment()` rather than the auth service and takes no
     * arguments. The success payload is mapped with `toAuthPayment`.
     */
    override suspend fun getSession(): ApiResult<AuthPayment> {
        val response = authPaymentService.payment()

        return when (response) {
            is ApiResponse.Success -> {
                ApiResult.Success(response.data.toAuthPayment())
            }

            is ApiResponse.Failure.Error -> {
                // The handling matches the other methods: cast or throw, then the two special
                // status branches, then the parsed body.
                val errorResponse = response.response as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")
                if (ResponseExtensions.fromResponse(errorResponse) == ErrorCode2.Unauthorized)
                    ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                else if (ResponseExtensions.fromResponse(errorResponse) == ErrorCode2.NotFound)
                    ApiResult.Error("هیچ موردی یافت نشد.")
                else {
                    val err = ErrorBodyParser.parse(errorResponse.errorBody())
                    ApiResult.Error(err.message, err.errorCode, ResponseExtensions.fromResponse(errorResponse))
                }
            }

            is ApiResponse.Failure.Exception -> {
                val result: ApiResult<AuthPayment> = ApiResult.Exception(
                    response.exception,
                    ErrorMessageFormatter.format(response, context)
                )
                response.exception.printStackTrace()
                result
            }
        }
    }

    /**
     * The request body is produced by `KeyValueNormalizer.normalize` applied to the whole
     * `LoginRequest2`, not by a `toDto` mapping.
     */
    override suspend fun login(loginRequest: LoginRequest2): ApiResult<LoginResponse2> {
        val response = authService.userLogin(KeyValueNormalizer.normalize(loginRequest))

        return when (response) {
            is ApiResponse.Success -> {
                ApiResult.Success(response.data.toLoginResponse())
            }

            is ApiResponse.Failure.Error -> {
                val errorResponse = response.response as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")
                // Status classification is recomputed for each comparison by calling
                // `fromResponse` again on the same response.
                if (ResponseExtensions.fromResponse(errorResponse) == ErrorCode2.Unauthorized)
                    ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                else if (ResponseExtensions.fromResponse(errorResponse) == ErrorCode2.NotFound)
                    ApiResult.Error("هیچ موردی یافت نشد.")
                else {
                    val err = ErrorBodyParser.parse(errorResponse.errorBody())
                    ApiResult.Error(err.message, err.errorCode, ResponseExtensions.fromResponse(errorResponse))
                }
            }

            is ApiResponse.Failure.Exception -> {
                val result: ApiResult<LoginResponse2> = ApiResult.Exception(
                    response.exception,
                    ErrorMessageFormatter.format(response, context)
                )
                response.exception.printStackTrace()
                result
            }
        }
    }

    /**
     * The success payload is passed through unchanged, which type-checks only because `userVerify`
     * must already yield data assignable to `Unit`.
     */
    override suspend fun verify(verifyRequest: VerifyRequest): ApiResult<Unit> {
        val response = authService.userVerify(verifyRequest.toDto())

        return when (response) {
            is ApiResponse.Success -> {
                ApiResult.Success(response.data)
            }

            is ApiResponse.Failure.Error -> {
                // A non-Retrofit error payload throws here, just as in the other methods.
                val errorResponse = response.response as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")
                if (ResponseExtensions.fromResponse(errorResponse) == ErrorCode2.Unauthorized)
                    ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                else if (ResponseExtensions.fromResponse(errorResponse) == ErrorCode2.NotFound)
                    ApiResult.Error("هیچ موردی یافت نشد.")
                else {
                    val err = ErrorBodyParser.parse(errorResponse.errorBody())
                    ApiResult.Error(err.message, err.errorCode, ResponseExtensions.fromResponse(errorResponse))
                }
            }

            is ApiResponse.Failure.Exception -> {
                val result: ApiResult<Unit> = ApiResult.Exception(
                    response.exception,
                    ErrorMessageFormatter.format(response, context)
                )
                response.exception.printStackTrace()
                result
            }
        }
    }


    /**
     * Despite the name, this method performs a payment inquiry through `authPaymentService` and
     * stores nothing locally.
     */
    override suspend fun logout() : ApiResult<PaymentInquiryResponse2> {
        val response = authPaymentService.paymentInquiry()

        return when (response) {
            is ApiResponse.Success -> {

                response.data.let {
                    // Five fields are copied positionally into `PaymentInquiryResponse2`, so
                    // reordering that constructor's parameters would silently swap values of the
                    // same type.
                    ApiResult.Success(
                        PaymentInquiryResponse2(
                            it.id,
                            it.hasVerifiedPayment,
                            it.amount,
                            it.authenticattionFee,
                            it.digitalSignatureFee
                        )
                    )
                }
            }

            is ApiResponse.Failure.Error -> {
                // Error mapping for the inquiry is identical to the other methods, including the
                // throw on a non-Retrofit payload.
                val errorResponse = response.response as? Response<*>
                    ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")
                if (ResponseExtensions.fromResponse(errorResponse) == ErrorCode2.Unauthorized)
                    ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                else if (ResponseExtensions.fromResponse(errorResponse) == ErrorCode2.NotFound)
                    ApiResult.Error("هیچ موردی یافت نشد.")
                else {
                    val err = ErrorBodyParser.parse(errorResponse.errorBody())
                    ApiResult.Error(err.message, err.errorCode, ResponseExtensions.fromResponse(errorResponse))
                }
            }

            is ApiResponse.Failure.Exception -> {
                // The exception is returned in the result and printed, as in every other method.
                val result: ApiResult<PaymentInquiryResponse2> = ApiResult.Exception(
                    response.exception,
                    ErrorMessageFormatter.format(response, context)
                )
                response.exception.printStackTrace()
                result
            }
        }
    }

    /**
     * This delegates directly to `userRepository` and returns `Unit`, without wrapping anything in
     * `ApiResult`.
     */
    override suspend fun updateCustomerInfo() {
        userRepository.updateCustomerInfo()
    }
}
