/*
 * Draws the registration form and the one-time-code sheet under it, both fed by two view models
 * taken from the given fragment. Every form value and its validation error is read through getters
 * on the registration view model, and each edit goes straight back through the matching setter, so
 * this composable holds no state of its own. Only the form's loading flag comes from the passed
 * register state. The code sheet follows the otp part of the auth state: showing, dismissing and
 * typing go to the auth view model, while completing the code and resending go to the registration
 * view model.
 */
package co.calrato.mobile.plus.presentation.modules.auth

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.calrato.feature.auth.AuthUiState
import unnamed.OtpSheet
import unnamed.PersonalInfoScreen
import unnamed.RegisterUiState

/**
 * The registration form on the registration view model, and the SMS code sheet that confirms it.
 */
@Composable
fun RegisterContent(
    innerPadding: PaddingValues,
    snackBarPadding: Dp,
    fragment: PersonalInfoFragment,
    authState: AuthUiState,
    registerState: RegisterUiState,
) {
    val registerViewModel = fragment.registerViewModel
    val authViewModel = fragment.authViewModel
    // Paddings stack in the order written. For example, with 56dp of scaffold inset at the bottom
    // and a snackBarPadding of 72dp, the form ends 128dp above the bottom edge and sits 16dp in
    // from each side.
    PersonalInfoScreen(
        modifier = Modifier.fillMaxSize().padding(innerPadding).padding(horizontal = 16.dp).padding(bottom = snackBarPadding),
        mobileNumber = registerViewModel.getPhone(),
        nationalCode = registerViewModel.getNationalCode(),
        username = registerViewModel.getUsername(),
        password = registerViewModel.getPassword(),
        confirmPassword = registerViewModel.getConfirmPassword(),
        onUsernameChanged = registerViewModel::setUsername,
        onPasswordChanged = registerViewModel::setPassword,
        onConfirmPasswordChanged = registerViewModel::setConfirmPassword,
        onMobileNumberChanged = registerViewModel::setPhone,
        onNationalCodeChanged = registerViewModel::setNationalCode,
        onAcceptClicked = registerViewModel::submit,
        isLoading = registerState.isLoading,
        mobileNumberValidationState = registerViewModel.getPhoneError(),
        nationalCodeValidationState = registerViewModel.getNationalCodeError(),
        usernameValidationState = registerViewModel.getUsernameError(),
        passwordValidationState = registerViewModel.getPasswordError(),
        confirmPasswordValidationState = registerViewModel.getConfirmPasswordError(),
    )
    val otp = authState.otp
    // Resend calls submit again, so the whole form is sent anew. An error held by the otp state
    // takes precedence over the auth state's login error.
    OtpSheet(
        showSheet = otp.isVisible(),
        onDismiss = authViewModel::dismissOtpSheet,
        otpText = authState.otpText,
        // The code as the view model holds it now: the field reports the last digit just before completing
        onOtpComplete = { registerViewModel.verifyOtp(otp.getOtpUniqueId(), authViewModel.authStateFlow.value.otpText, authViewModel) },
        onOtpTextChange = authViewModel::onChangeOtp,
        onResend = registerViewModel::submit,
        isLoading = otp.isLoading(),
        errorMessage = otp.getErrorMessage() ?: authState.loginError,
        secondsLeft = otp.getResendSecondsLeft(),
        canResend = otp.canResend(),
        username = otp.getUsername(),
        message = otp.getMessage(),
    )
}
