/*
 * Keeps login, one-time-code and forgotten-password state in one MutableStateFlow that screens
 * collect read-only. Each server call is a use-case flow launched in viewModelScope. Its onStart
 * sets a loading flag, and each Success, Error or Exception result either advances a step or
 * stores the message; other results are ignored. A login Success opens the code sheet and starts a
 * countdown, and a verified code sets isLoggedIn. The forgotten-password sheet runs check-user,
 * then its own countdown, then save-credential.
 */
package co.calrato.feature.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.calrato.designsystem.utils.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.CheckUserUseCase
import unnamed.CommonStringRes
import unnamed.FetchTokenUseCase
import unnamed.ForgetPasswordRequest
import unnamed.LoginRequest2
import unnamed.LoginUseCase
import unnamed.OtpState
import unnamed.RawMetadata
import unnamed.SaveCredentialUseCase
import unnamed.TokenRequest
import unnamed.ValidationState

/**
 * Login with user name, password and the one-time code the server sends; the forgotten-password
 * sheet; and the code sheet the registration screens share through the auth graph.
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val checkUserUseCase: CheckUserUseCase,
    private val fetchTokenUseCase: FetchTokenUseCase,
    private val saveCredentialUseCase: SaveCredentialUseCase,
) : ViewModel() {

    private val state = MutableStateFlow(AuthUiState())
    val authStateFlow: StateFlow<AuthUiState> = state.asStateFlow()

    /**
     * Kept so a new code, a dismissal or a close can cancel the running countdown first. Otherwise
     * an old timer would keep writing its seconds over the new ones.
     */
    private var otpCountdown: Job? = null
    private var forgetCountdown: Job? = null

    /**
     * Editing either field clears the last login error and recomputes that field's validation. A
     * blank value such as three spaces counts as empty.
     */
    fun onChangeUsername(value: String) = state.update {
        it.copy(username = value, usernameValidation = required(value, CommonStringRes.empty_username), loginError = null)
    }

    fun onChangePassword(value: String) = state.update {
        it.copy(password = value, passwordValidation = required(value, CommonStringRes.empty_password), loginError = null)
    }

    /**
     * The name and password are read once here. Edits made while the request runs change neither
     * the request nor the username that showOtpSent puts on the code sheet.
     */
    fun login() {
        val current = state.value
        loginUseCase.execute(LoginRequest2(current.username, current.password))
            .onStart { clearLoginError(); setLoginLoading(true) }
            .onEach { result ->
                setLoginLoading(false)
                // Loading is turned off before the result is applied. On Success, showOtpSent then
                // builds a fresh OtpState, so the sheet opens with no spinner and no error.
                when (result) {
                    is ApiResult.Success -> showOtpSent(current.username, result.data.otpUniqueId, result.data.message)
                    is ApiResult.Error -> setLoginError(result.message)
                    is ApiResult.Exception -> setLoginError(result.message)
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    /** Exchanges the login's one-time code for the token; the user is logged in when it succeeds. */
    fun verifyLoginOtp() {
        val otp = state.value.otp
        // onStart turns the sheet's loading on and clears its error, passing every other field
        // back unchanged.
        fetchTokenUseCase.execute(TokenRequest(otp.otpUniqueId, state.value.otpText))
            .onStart { updateOtp { copy(true, otpUniqueId, isVisible, null, resendSecondsLeft, canResend, username, message) } }
            .onEach { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // Dismissing first cancels the countdown and resets the sheet. Then
                        // isLoggedIn is set, which LoginFragment watches in order to navigate.
                        dismissOtpSheet()
                        state.update { it.copy(isLoggedIn = true) }
                    }
                    is ApiResult.Error -> otpError(result.message)
                    is ApiResult.Exception -> otpError(result.message)
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    fun onChangeOtp(value: String) = state.update { it.copy(otpText = value) }

    fun showOtpSent(username: String, otpUniqueId: String, message: String) {
        state.update { it.copy(otpText = "", otp = OtpState(false, otpUniqueId, true, null, RESEND_SECONDS, false, username, message)) }
        otpCountdown?.cancel()
        // Ticks come once a second from 119 down to 0, so 120 updates arrive over 120 seconds and
        // only the last one, at 0, sets canResend. Each tick copies the sheet state current at
        // that moment, so a loading flag or error set meanwhile is kept.
        otpCountdown = countdown { left -> updateOtp { copy(isLoading, otpUniqueId, isVisible, errorMessage, left, left == 0, username, message) } }
    }

    fun dismissOtpSheet() {
        otpCountdown?.cancel()
        state.update { it.copy(otpText = "", otp = OtpState(false, "", false, null, 0, true, "", "")) }
    }

    fun setLoginError(message: String) = state.update { it.copy(loginError = message) }

    fun clearLoginError() = state.update { it.copy(loginError = null) }

    fun setLoginLoading(isLoading: Boolean) {
        state.update { it.copy(isLoading = isLoading) }
        // The sheet's loading flag follows the login's. A resend from the sheet calls login, so
        // its spinner shows on the sheet too.
        updateOtp { copy(isLoading, otpUniqueId, isVisible, errorMessage, resendSecondsLeft, canResend, username, message) }
    }

    fun openForgetPassword() = state.update { it.copy(forgetPassword = ForgetPasswordState(isVisible = true)) }

    fun closeForgetPassword() {
        // Cancelling first keeps a running countdown from writing seconds into the reset state.
        forgetCountdown?.cancel()
        state.update { it.copy(forgetPassword = ForgetPasswordState()) }
    }

    /**
     * Any field edit also clears the server message, so a stale error disappears as soon as the
     * user types.
     */
    fun onForgetPasswordChange(change: ForgetPasswordState.() -> ForgetPasswordState) =
        state.update { it.copy(forgetPassword = it.forgetPassword.change().copy(message = null)) }

    /** Sends the national code and mobile number; the server sends a code to that number. */
    fun forgetPassword() {
        val forget = state.value.forgetPassword
        checkUserUseCase.execute(ForgetPasswordRequest(forget.nationalCode, forget.mobileNumber))
            .onStart { updateForget { copy(isLoading = true, message = null) } }
            .onEach { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // Moves to the code step with an empty code and the otpId that
                        // resetPassword sends back later.
                        updateForget { copy(isLoading = false, isCodeStep = true, otpUniqueId = result.data.otpId, otpCode = "", resendSecondsLeft = RESEND_SECONDS) }
                        forgetCountdown?.cancel()
                        // Only resendSecondsLeft changes per tick. The sheet allows resend when it
                        // reaches 0, 120 seconds later.
                        forgetCountdown = countdown { left -> updateForget { copy(resendSecondsLeft = left) } }
                    }
                    is ApiResult.Error -> updateForget { copy(isLoading = false, message = result.message) }
                    is ApiResult.Exception -> updateForget { copy(isLoading = false, message = result.message) }
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    /** Saves the new password with the code; the sheet closes when the server accepts it. */
    fun resetPassword() {
        val forget = state.value.forgetPassword
        saveCredentialUseCase.execute(RawMetadata(forget.otpUniqueId, forget.otpCode, forget.password, forget.confirmPassword))
            .onStart { updateForget { copy(isLoading = true, message = null) } }
            .onEach { result ->
                when (result) {
                    is ApiResult.Success -> closeForgetPassword()
                    is ApiResult.Error -> updateForget { copy(isLoading = false, message = result.message) }
                    is ApiResult.Exception -> updateForget { copy(isLoading = false, message = result.message) }
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Turns loading off and puts the server's text in the sheet's error. It keeps the sheet's own
     * message through this.message, because a bare message would name the parameter.
     */
    private fun otpError(message: String) =
        updateOtp { copy(false, otpUniqueId, isVisible, message, resendSecondsLeft, canResend, username, this.message) }

    private fun updateOtp(change: OtpState.() -> OtpState) = state.update { it.copy(otp = it.otp.change()) }

    private fun updateForget(change: ForgetPasswordState.() -> ForgetPasswordState) =
        state.update { it.copy(forgetPassword = it.forgetPassword.change()) }

    /**
     * Runs in viewModelScope, so it also stops when the view model is cleared. The first tick
     * comes after one second, so the caller's starting value shows for that second.
     */
    private fun countdown(onTick: (Int) -> Unit): Job = viewModelScope.launch {
        for (left in RESEND_SECONDS - 1 downTo 0) {
            delay(1_000L)
            onTick(left)
        }
    }

    private fun required(value: String, emptyMessage: Int): ValidationState =
        if (value.isBlank()) ValidationState(false, UiText.ResourceText(emptyMessage)) else ValidationState(true, null)

    private companion object {
        /** A new code can be asked for two minutes after the last one. */
        const val RESEND_SECONDS = 120
    }
}
