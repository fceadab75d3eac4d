/*
 * Hosts the registration credential step as a Compose screen inside a fragment. The username,
 * password and confirmation values and their validation states are read from RegisterViewModel,
 * and each edit goes back through that view model's setters, so the view model holds the input
 * rather than the UI. Accepting moves to the personal info screen through the generated navigation
 * action.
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController

import co.calrato.feature.auth.register.RegisterViewModel

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AppTheme
import unnamed.CredentialFragmentDirections
import unnamed.CredentialScreen
import unnamed.Hilt_CredentialFragment
import unnamed.ScreenScaffold
import unnamed.ViewIds
import unnamed.safeNavigate

@AndroidEntryPoint
class CredentialFragment : Hilt_CredentialFragment() {

    // Shared with the other registration screens through the registration nav graph
    private val viewModel: RegisterViewModel by hiltNavGraphViewModels(ViewIds.registrationNav)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's own
            // lifecycle. The composition is disposed when the view is destroyed, for example when
            // the fragment goes onto the back stack, and a new one is built on the next
            // onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ScreenScaffold {
                    // Fills the screen with the theme background, keeps content clear of the
                    // navigation bar and centers the form.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = AppTheme.colors.background)
                            .navigationBarsPadding(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The getters are called during composition, so the screen shows whatever
                        // the view model holds each time it composes. The setters are passed as
                        // function references, so each change of a field reaches the view model
                        // directly.
                        CredentialScreen(
                            modifier = Modifier
                                .imePadding()
                                .padding(top = 30.dp)
                                .padding(horizontal = 16.dp),
                            username = viewModel.getUsername(),
                            password = viewModel.getPassword(),
                            confirmPassword = viewModel.getConfirmPassword(),
                            onUsernameChanged = viewModel::setUsername,
                            onPasswordChanged = viewModel::setPassword,
                            onConfirmPasswordChanged = viewModel::setConfirmPassword,
                            onAcceptClick = ::navigateToPersonalInfoScreen,
                            usernameValidationState = viewModel.getUsernameError(),
                            passwordValidationState = viewModel.getPasswordError(),
                            confirmPasswordValidationState = viewModel.getConfirmPasswordError()
                        )
                    }
                }
            }
        }
    }

    /**
     * The view model outlives this move because it is scoped to the registration graph and not to
     * this fragment.
     */
    private fun navigateToPersonalInfoScreen() {
        findNavController()
            .safeNavigate(
                CredentialFragmentDirections.actionCredentialFragmentToPersonalInfoFragment()
            )
    }
}
