package co.calrato.domain.auth.repository

import unnamed.ForgetPasswordRequest
import unnamed.LoginRequest2
import unnamed.RegisterRequest
import unnamed.ResetPasswordRequest
import unnamed.TokenRequest
import unnamed.VerifyRequest

/**
 * Every call returns Unit, so callers receive no result value. Outcomes must be observed elsewhere
 * or surface as exceptions.
 */
interface AuthenticationRepository {
    suspend fun register(registerRequest: RegisterRequest)
    suspend fun forgetPassword(forgetPasswordRequest: ForgetPasswordRequest)
    suspend fun resetPassword(resetPasswordRequest: ResetPasswordRequest)
    suspend fun requestToken(tokenRequest: TokenRequest)
    suspend fun getSession()
    suspend fun login(loginRequest: LoginRequest2)
    suspend fun verify(verifyRequest: VerifyRequest)
    suspend fun logout()
    suspend fun updateCustomerInfo()
}
