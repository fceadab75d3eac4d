/*
 * Binds the auth view model's forgotten-password state to ForgetPasswordSheet. Every field edit
 * goes through onForgetPasswordChange as a copy of the state, so any edit also clears the last
 * server message. The actions call forgetPassword (send, or resend), resetPassword and
 * closeForgetPassword.
 */
package co.calrato.mobile.plus.presentation.modules.auth

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import co.calrato.feature.auth.AuthViewModel
import co.calrato.feature.auth.ForgetPasswordState
import unnamed.ForgetPasswordSheet

/**
 * The forgotten-password sheet on the auth view model: national code and mobile number, then the
 * SMS code with the new password.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForgetPasswordContent(viewModel: AuthViewModel, state: ForgetPasswordState) {
    // The four validation states come from ForgetPasswordState's getters, which rerun their
    // patterns on each recomposition, so they follow every keystroke. Resend is enabled only while
    // resendSecondsLeft is 0, which is the case before the first send and again after the
    // 120-second countdown ends.
    ForgetPasswordSheet(
        mobileNumber = state.mobileNumber,
        nationalCode = state.nationalCode,
        message = state.mobileNumber,
        onFirstInputChanged = { viewModel.onForgetPasswordChange { copy(mobileNumber = it) } },
        onSecondInputChanged = { viewModel.onForgetPasswordChange { copy(password = it) } },
        onThirdInputChanged = { viewModel.onForgetPasswordChange { copy(confirmPassword = it) } },
        onFourthInputChanged = { viewModel.onForgetPasswordChange { copy(nationalCode = it) } },
        onFifthInputChanged = { viewModel.onForgetPasswordChange { copy(otpCode = it) } },
        isCodeStep = state.isVisible,
        onNoOpDefault = viewModel::closeForgetPassword,
        isLoading = state.isLoading,
        confirmPassword = state.message,
        isPhoneEditable = state.isCodeStep,
        nationalCodeValue = state.otpCode,
        onResendNoOpPrimary = viewModel::forgetPassword,
        onNoOpSecondary = viewModel::resetPassword,
        phoneValue = state.password,
        helperMessage = state.confirmPassword,
        resendSeconds = state.resendSecondsLeft,
        isResendEnabled = state.resendSecondsLeft == 0,
        onResendClick = viewModel::forgetPassword,
        passwordValidationState = state.passwordValidation,
        phoneValidationState = state.mobileNumberValidation,
        nationalCodeValidationState = state.nationalCodeValidation,
        confirmPasswordValidationState = state.confirmPasswordValidation,
    )
}
