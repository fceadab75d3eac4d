package co.calrato.feature.auth

import unnamed.OtpState
import unnamed.ValidationState

/**
 * The login screen's state with its one-time code sheet and the forgotten-password sheet.
 */
data class AuthUiState(
    val username: String = "",
    val password: String = "",
    val usernameValidation: ValidationState = ValidationState(false, null),
    val passwordValidation: ValidationState = ValidationState(false, null),
    val isLoading: Boolean = false,
    val loginError: String? = null,
    val otp: OtpState = OtpState(false, "", false, null, 0, true, "", ""),
    val otpText: String = "",
    val isLoggedIn: Boolean = false,
    val forgetPassword: ForgetPasswordState = ForgetPasswordState(),
)

/**
 * The forgotten-password sheet: first the national code and mobile number, then the code and the new password.
 */
data class ForgetPasswordState(
    val isVisible: Boolean = false,
    val isCodeStep: Boolean = false,
    val nationalCode: String = "",
    val mobileNumber: String = "",
    val otpUniqueId: String = "",
    val otpCode: String = "",
    val password: String = "",
    val confirmPassword: String = "",
    val isLoading: Boolean = false,
    val message: String? = null,
    val resendSecondsLeft: Int = 0,
)
