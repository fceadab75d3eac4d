/*
 * Holds a registration form's fields as Compose snapshot state, checks each field through derived
 * states that recompute when the fields they read change, and sends the form to a registration use
 * case. Screens write fields through the setters and read values and ValidationState results
 * through the getters. submit goes through a two-minute throttle before performRegistration
 * collects the use case's flow. While collecting, it toggles a loading flag in uiState and turns
 * each ApiResult into a one-off event on eventFlow. A successful registration emits OtpSent, whose
 * otpUniqueId is the input verifyOtp needs next; verifyOtp reports loading through a
 * caller-supplied AuthViewModel.
 */
package co.calrato.feature.auth.register

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.calrato.designsystem.utils.UiText
import co.calrato.feature.auth.AuthEvent
import co.calrato.feature.auth.AuthViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.CommonStringRes
import unnamed.RegisterRequest
import unnamed.RegisterUiState
import unnamed.RegisterUserUseCase
import unnamed.ValidationState
import unnamed.VerifyRequest
import unnamed.VerifyUserUseCase

/**
 * Both use cases return flows that are collected with launchIn(viewModelScope), so their
 * collection is cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val registerUseCase: RegisterUserUseCase,
    private val verifyUseCase: VerifyUserUseCase,
) : ViewModel() {

    private val uiState = MutableStateFlow(RegisterUiState())
    /**
     * No replay or buffer is configured, so an event emitted while nothing is collecting is
     * dropped rather than kept for a later collector.
     */
    private val events = MutableSharedFlow<AuthEvent.RegisterEvent>()

    // Internal mutable state
    private var lastRequestTime = 0L
    /**
     * Inside derivedStateOf these states are read through the getters, so Compose tracks them; a
     * write through a setter makes the dependent error state recompute on its next read.
     */
    private val username = mutableStateOf("")
    private val password = mutableStateOf("")
    private val phone = mutableStateOf("")
    private val nationalCode = mutableStateOf("")
    private val fullName = mutableStateOf("")
    private val lastName = mutableStateOf("")
    private val confirmPassword = mutableStateOf("")

    // Derived states
    private val usernameError = derivedStateOf { validateUsername(getUsername()) }
    private val passwordError = derivedStateOf { validatePassword(getPassword()) }
    /**
     * This derived state reads both confirmPassword and password, so changing only the password
     * re-evaluates the match. For example, "Abc12345!" with a confirmation of "Abc12345" gives the
     * not-equal message.
     */
    private val confirmPasswordError = derivedStateOf { validateConfirmPassword(getConfirmPassword()) }
    private val phoneError = derivedStateOf { validatePhone(getPhone()) }
    private val nationalCodeError = derivedStateOf { validateNationalCode(getNationalCode()) }


    // Regex patterns
    private val usernameRegex = Regex("^[a-zA-Z][a-zA-Z0-9]{5,15}$")
    /**
     * The lookaheads require a letter, an uppercase letter, a digit and one of !@#$%^&*, and the
     * body allows only those characters, 8 to 16 in all. "Abcdef1!" passes, while "abcdef1!" fails
     * because it has no uppercase letter.
     */
    private val passwordRegex = Regex("^(?=.*[A-Za-z])(?=.*[A-Z])(?=.*\\d)(?=.*[!@#$%^&*])[A-Za-z\\d!@#$%^&*]{8,16}$")
    /**
     * The code must be exactly ten digits, so nine digits or any space fails.
     */
    private val nationalCodeRegex = Regex("^[0-9]{10}$")
    /**
     * The number must be "09" followed by nine digits, eleven characters in total, as in
     * 09123456789; a number starting with + does not match.
     */
    private val phoneRegex = Regex("^09[0-9]{9}$")

    /**
     * The flows are exposed read-only, so only this class updates uiState or emits events.
     */
    fun getUiStateFlow(): StateFlow<RegisterUiState> = uiState.asStateFlow()
    val eventFlow: SharedFlow<AuthEvent.RegisterEvent>
        get() = events.asSharedFlow()

    /**
     * Screens, the validators and the request builder all use these getters, so they all read the
     * same snapshot values.
     */
    fun getUsername() = username.value
    fun getPassword() = password.value
    fun getConfirmPassword() = confirmPassword.value
    fun getPhone() = phone.value
    fun getNationalCode() = nationalCode.value
    fun getFullName() = fullName.value
    fun getLastName() = lastName.value


    /**
     * Each read returns the cached ValidationState, which is recomputed only after a field it
     * depends on has changed.
     */
    fun getUsernameError() = usernameError.value
    fun getPasswordError() = passwordError.value
    fun getConfirmPasswordError() = confirmPasswordError.value
    fun getPhoneError() = phoneError.value
    fun getNationalCodeError() = nationalCodeError.value

    fun setUsername(newValue: String) {
        this.username.value = newValue
    }

    fun setPassword(newValue: String) {
        this.password.value = newValue
    }

    fun setConfirmPassword(newValue: String) {
        this.confirmPassword.value = newValue
    }

    fun setPhone(newValue: String) {
        this.phone.value = newValue
    }

    fun setNationalCode(newValue: String) {
        this.nationalCode.value = newValue
    }

    /**
     * The checks run in order, so a blank value gets the empty-field message rather than the
     * pattern message; a valid value yields ValidationState(true, null).
     */
    private fun validateUsername(username: String): ValidationState {
        return when {
            username.isBlank() -> ValidationState(
                false,
                UiText.ResourceText(CommonStringRes.empty_username)
            )

            // The first character must be a letter, followed by 5 to 15 letters or digits, so
            // lengths 6 to 16 pass. "ab12" fails at four characters and "user01" passes.
            !usernameRegex.matches(username) -> ValidationState(
                false,
                UiText.ResourceText(CommonStringRes.username_pattern_validation_msg)
            )

            else -> ValidationState(true, null)
        }
    }

    private fun validatePassword(password: String): ValidationState {
        return when {
            password.isBlank() -> ValidationState(
                false,
                UiText.ResourceText(CommonStringRes.empty_password)
            )

            !passwordRegex.matches(password) -> ValidationState(
                false,
                UiText.ResourceText(CommonStringRes.password_pattern_validation_msg)
            )

            else -> ValidationState(true, null)
        }
    }

    /**
     * Unlike the other validators, this one is public and compares against the current password
     * instead of a pattern.
     */
    fun validateConfirmPassword(confirmPassword: String): ValidationState {
        return when {
            confirmPassword.isBlank() -> ValidationState(
                false,
                UiText.ResourceText(CommonStringRes.empty_confirm_password)
            )

            // The comparison is exact and case-sensitive; blank input was already caught above.
            confirmPassword != getPassword() -> ValidationState(
                false,
                UiText.ResourceText(CommonStringRes.password_confirmation_not_equal_validation_msg)
            )

            else -> ValidationState(true, null)
        }
    }

    private fun validatePhone(phone: String): ValidationState {
        return when {
            phone.isBlank() -> ValidationState(
                false,
                UiText.ResourceText(CommonStringRes.mobile_not_empty)
            )

            !phoneRegex.matches(phone) -> ValidationState(
                false,
                UiText.ResourceText(CommonStringRes.phone_error)
            )

            else -> ValidationState(true, null)
        }
    }

    private fun validateNationalCode(code: String): ValidationState {
        return when {
            code.isBlank() -> ValidationState(
                false,
                UiText.ResourceText(CommonStringRes.national_not_empty)
            )

            !nationalCodeRegex.matches(code) -> ValidationState(
                false,
                UiText.ResourceText(CommonStringRes.national_code_error)
            )

            else -> ValidationState(true, null)
        }
    }

    /**
     * The returned time is stored, so the next call measures from the last request that actually
     * ran. Because lastRequestTime starts at 0, the first call passes the throttle.
     */
    fun submit() {
        lastRequestTime = throttleAction(lastRequestTime) { performRegistration() }
    }

    /**
     * The request is built from the field values at the moment of the call.
     */
    private fun performRegistration() {
        registerUseCase.execute(
            RegisterRequest(
                getNationalCode(),
                getPhone(),
                getUsername(),
                getPassword(),
                getConfirmPassword(),
                getFullName(),
                getLastName()
            )
        )
            .onStart { uiState.update { it.copy(true) } }
            .onEach { response ->
                uiState.update { it.copy(false) }
                // Loading is cleared before branching, so every response type ends it. Error and
                // Exception both become a Failure carrying the response's own message.
                when (response) {
                    is ApiResult.Error -> events.emit(
                        AuthEvent.RegisterEvent.Failure(
                            UiText.DynamicString(
                                response.message
                            )
                        )
                    )

                    is ApiResult.Exception -> events.emit(
                        AuthEvent.RegisterEvent.Failure(
                            UiText.DynamicString(
                                response.message
                            )
                        )
                    )

                    is ApiResult.Success -> {
                        // Together with otpUniqueId, the username and message give the screen what
                        // it needs for the verifyOtp step.
                        events.emit(
                            AuthEvent.RegisterEvent.OtpSent(
                                otpUniqueId = response.data.otpUniqueId,
                                username = getUsername(),
                                message = response.data.message
                            )
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    // Runs the action only when two minutes have passed since the last request;
    // otherwise reports the remaining wait and keeps the previous request time.
    private fun applyThrottle(lastRequestTime: Long, action: () -> Unit): Long {
        val currentTime = System.currentTimeMillis()
        val timeSinceLastRequest = currentTime - lastRequestTime

        // For example, a call 45 s after the last run gives a gap of 45,000 ms, which is below
        // 120,000, so the action is skipped.
        return if (timeSinceLastRequest >= 120_000L) {
            action()
            currentTime
        } else {
            // Continuing that example, 75,000 ms remain. Integer division gives 1 minute, and
            // 75,000 % 60,000 / 1,000 gives 15 seconds.
            val remainingTime = 120_000L - timeSinceLastRequest
            val remainingMinutes = remainingTime / 60000
            val remainingSeconds = (remainingTime % 60000) / 1000

            // emit suspends, so it is launched in a coroutine while this function returns the old
            // time at once.
            viewModelScope.launch {
                events.emit(
                    AuthEvent.RegisterEvent.Failure(
                        UiText.DynamicString(
                            "برای درخواست مجدد لطفاً ${remainingMinutes} دقیقه و $remainingSeconds ثانیه صبر کنید."
                        )
                    )
                )
            }

            // Because the old time is kept, repeated blocked taps do not extend the wait.
            lastRequestTime
        }
    }

    /**
     * This is a function reference bound to this instance, and submit calls the throttle through
     * it.
     */
    val throttleAction = ::applyThrottle

    /**
     * The AuthViewModel is passed in on each call, so the caller picks which instance has its
     * login error cleared and shows loading.
     */
    fun verifyOtp(otpUniqueId: String, otpCode: String, authViewModel: AuthViewModel) {
        verifyUseCase.execute(VerifyRequest(otpUniqueId, otpCode))
            .onStart {
                authViewModel.clearLoginError()
                authViewModel.setLoginLoading(true)
            }
            .onEach { response ->
                authViewModel.setLoginLoading(false)
                // An Error forwards the server message as an Error event. An Exception becomes a
                // Failure with the fixed no-internet text whatever its cause, and Success carries
                // no data.
                when (response) {
                    is ApiResult.Error -> events.emit(AuthEvent.RegisterEvent.Error(UiText.DynamicString(response.message)))
                    is ApiResult.Exception -> events.emit(AuthEvent.RegisterEvent.Failure(UiText.ResourceText(CommonStringRes.no_internet_error)))
                    is ApiResult.Success -> events.emit(AuthEvent.RegisterEvent.Success)
                }
            }
            .launchIn(viewModelScope)
    }
}
