/*
 * Domain contract for account actions: registration, password recovery and reset, token request,
 * session, login, verification, logout and a customer info refresh.
 */
package co.calrato.domain.auth.repository

import unnamed.ApiResult
import unnamed.AuthPayment
import unnamed.ForgetPasswordRequest
import unnamed.ForgetPasswordResponse
import unnamed.LoginRequest2
import unnamed.LoginResponse2
import unnamed.PaymentInquiryResponse2
import unnamed.RawMetadata
import unnamed.RegisterRequest
import unnamed.ResetPasswordResponse
import unnamed.TokenRequest
import unnamed.UserRegisterResponse
import unnamed.VerifyRequest

/**
 * Every call answers with an ApiResult: Success with its value, Error with the server's message,
 * or Exception when no answer came.
 */
interface AuthenticationRepository {
    suspend fun register(registerRequest: RegisterRequest): ApiResult<UserRegisterResponse>
    suspend fun forgetPassword(forgetPasswordRequest: ForgetPasswordRequest): ApiResult<ForgetPasswordResponse>
    /**
     * Reset takes a RawMetadata, not a typed request like the other calls.
     */
    suspend fun resetPassword(resetPasswordRequest: RawMetadata): ApiResult<ResetPasswordResponse>
    /**
     * requestToken and verify succeed with Unit, so a success carries no payload to read.
     */
    suspend fun requestToken(tokenRequest: TokenRequest): ApiResult<Unit>
    suspend fun getSession(): ApiResult<AuthPayment>
    suspend fun login(loginRequest: LoginRequest2): ApiResult<LoginResponse2>
    suspend fun verify(verifyRequest: VerifyRequest): ApiResult<Unit>
    suspend fun logout(): ApiResult<PaymentInquiryResponse2>
    /**
     * Returns no ApiResult, so the caller gets no value showing whether the update succeeded.
     */
    suspend fun updateCustomerInfo()
}
