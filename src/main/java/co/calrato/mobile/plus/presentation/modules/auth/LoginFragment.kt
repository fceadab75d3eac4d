/*
 * Hosts the login flow in a ComposeView bound to the auth view model scoped to the auth navigation
 * graph. The composition collects that view model's state and draws the login form, the code sheet
 * and the forgotten-password sheet from it. User actions go back as view-model calls. Two effects
 * react to state: isLoggedIn triggers onLoggedIn, which may offer fingerprint registration before
 * going to the dashboard, and a new login error reaches the snackbar while the code sheet is
 * hidden.
 */
package co.calrato.mobile.plus.presentation.modules.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import co.calrato.designsystem.utils.UiText
import co.calrato.feature.auth.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppTheme
import unnamed.BiometricLoginManager
import unnamed.ForgetPasswordSheet
import unnamed.Hilt_LoginFragment
import unnamed.LoginScreen
import unnamed.MessageType
import unnamed.OtpSheet
import unnamed.ScreenScaffold
import unnamed.SnackbarEvents
import unnamed.UserCredentials
import unnamed.ViewIds

/**
 * Login: user name and password (or the fingerprint, with the credentials saved on an earlier
 * login), then the code the server sends by SMS; also the forgotten-password sheet.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Injected by Hilt when the fragment attaches, so it is set before onCreateView reads it.
     */
    @Inject
    lateinit var loginPreference: BiometricLoginManager

    // Shared with the registration screens through the auth graph
    private val authViewModel: AuthViewModel by hiltNavGraphViewModels(ViewIds.nav_auth)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than to detaching from the
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collected only while the view lifecycle is at least STARTED.
                val state by authViewModel.authStateFlow.collectAsStateWithLifecycle()
                // Keyed on the flag, so it runs again only when isLoggedIn changes. The
                // credentials passed on are the name and password still held in the fields.
                LaunchedEffect(state.isLoggedIn) {
                    if (state.isLoggedIn) onLoggedIn(UserCredentials(state.username, state.password))
                }
                // The code sheet shows its own errors; without it the login's error goes to the snackbar
                LaunchedEffect(state.loginError) {
                    // Keyed on the text. login's onStart resets it to null first, so the same
                    // failure twice in a row still shows twice.
                    state.loginError?.takeUnless { state.otp.isVisible() }?.let { SnackbarEvents.show(UiText.DynamicString(it), MessageType.FAIL) }
                }
                ScreenScaffold {
                    Box(modifier = Modifier.fillMaxSize().background(AppTheme.colors.background)) {
                        // The fingerprint button is offered only when biometric login is enabled
                        // and credentials are stored.
                        LoginScreen(
                            modifier = Modifier.imePadding().padding(horizontal = 16.dp),
                            username = state.username,
                            password = state.password,
                            onUsernameChange = authViewModel::onChangeUsername,
                            onPasswordChange = authViewModel::onChangePassword,
                            isLoading = state.isLoading,
                            onLoginClick = authViewModel::login,
                            onRegisterClick = {
                                findNavController().navigate(ViewIds.action_authLoginFragment_to_registrationNav)
                            },
                            onForgotClick = authViewModel::openForgetPassword,
                            showFingerprint = loginPreference.isBiometricEnabled() && loginPreference.hasStoredCredentials(),
                            onFingerprintClick = ::loginWithFingerprint,
                            passwordValidationState = state.passwordValidation,
                            usernameValidationState = state.usernameValidation,
                        )
                        val otp = state.otp
                        // While the sheet is open, the login error shows here when the sheet has
                        // no error of its own. Resend calls login again, which sends a new code
                        // and restarts the countdown.
                        OtpSheet(
                            showSheet = otp.isVisible(),
                            onDismiss = authViewModel::dismissOtpSheet,
                            otpText = state.otpText,
                            onOtpComplete = authViewModel::verifyLoginOtp,
                            onOtpTextChange = authViewModel::onChangeOtp,
                            onResend = authViewModel::login,
                            isLoading = otp.isLoading(),
                            errorMessage = otp.getErrorMessage() ?: state.loginError,
                            secondsLeft = otp.getResendSecondsLeft(),
                            canResend = otp.canResend(),
                            username = otp.getUsername(),
                            message = otp.getMessage(),
                        )
                        ForgetPasswordContent(authViewModel, state.forgetPassword)
                    }
                }
            }
        }

    /**
     * The unlocked credentials go through the same setters as typing, updating validation and
     * clearing errors. Then login runs as usual, so the SMS code step still follows.
     */
    private fun loginWithFingerprint() {
        loginPreference.showBiometricPrompt(
            fragmentActivity = requireActivity(),
            onSuccess = { credentials ->
                authViewModel.onChangeUsername(credentials.username)
                authViewModel.onChangePassword(credentials.password)
                authViewModel.login()
            },
        )
    }

    /**
     * On the first login the fingerprint is offered; once it is on, the credentials it unlocks
     * follow the last successful login.
     */
    private fun onLoggedIn(credentials: UserCredentials) {
        // Every branch ends on the dashboard; only the biometric steps before it differ.
        val toDashboard = { findNavController().navigate(ViewIds.action_login_to_dashboard) }
        when {
            !loginPreference.isBiometricAvailable() -> toDashboard()
            loginPreference.isFirstLogin() -> {
                // The flag is cleared before the prompt, so the offer appears once even if the
                // user cancels it.
                loginPreference.clearFirstLoginFlag()
                // On error nothing is saved. On success the credentials are stored before
                // navigating.
                loginPreference.showBiometricRegistration(
                    fragmentActivity = requireActivity(),
                    userCredentials = credentials,
                    onError = { _, _ -> toDashboard() },
                    onSuccess = {
                        loginPreference.saveCredentials(credentials.username, credentials.password)
                        toDashboard()
                    },
                )
            }
            loginPreference.isBiometricEnabled() -> {
                loginPreference.saveCredentials(credentials.username, credentials.password)
                toDashboard()
            }
            else -> toDashboard()
        }
    }
}
