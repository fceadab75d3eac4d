/*
 * Immutable UI state for login, its code sheet and the forgotten-password sheet, replaced through
 * copy on each change. The login validations start invalid with the empty-field messages. The
 * forgotten-password validations are getters, recomputed from the current fields on every read.
 */
package co.calrato.feature.auth

import co.calrato.designsystem.utils.UiText
import unnamed.CommonStringRes
import unnamed.OtpState
import unnamed.ValidationState

/**
 * The login screen's state with its one-time code sheet and the forgotten-password sheet.
 */
data class AuthUiState(
    val username: String = "",
    val password: String = "",
    val usernameValidation: ValidationState = ValidationState(false, UiText.ResourceText(CommonStringRes.empty_username)),
    val passwordValidation: ValidationState = ValidationState(false, UiText.ResourceText(CommonStringRes.empty_password)),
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
) {
    /**
     * Exactly ten digits: 0123456789 passes, while 12345 fails.
     */
    val nationalCodeValidation get() = check(nationalCode.matches(Regex("^[0-9]{10}$")), CommonStringRes.national_code_error)
    /**
     * Eleven digits starting with 09: 09123456789 passes, while 9123456789 and +989123456789 fail.
     */
    val mobileNumberValidation get() = check(mobileNumber.matches(Regex("^09[0-9]{9}$")), CommonStringRes.phone_error)
    /**
     * Allows 8 to 16 characters from letters, digits and !@#$%^&*, with at least one capital, one
     * digit and one of those symbols. Abcdef1! passes, abcdef1! fails with no capital, and
     * Abcdefg1 fails with no symbol.
     */
    val passwordValidation
        get() = check(password.matches(Regex("^(?=.*[A-Za-z])(?=.*[A-Z])(?=.*\\d)(?=.*[!@#$%^&*])[A-Za-z\\d!@#$%^&*]{8,16}$")), CommonStringRes.password_pattern_validation_msg)
    /**
     * Two empty fields count as matching.
     */
    val confirmPasswordValidation get() = check(confirmPassword == password, CommonStringRes.password_confirmation_not_equal_validation_msg)

    /**
     * A valid result always carries a null message.
     */
    private fun check(valid: Boolean, message: Int) = ValidationState(valid, if (valid) null else UiText.ResourceText(message))
}
