/*
 * Runs the splash screen. It fades in the logo and title, mirrors SplashViewModel's uiState in the
 * loading indicator, the start button and the queued dialogs, and turns each one-off effect into a
 * dialog or a navigation. A Start event is sent as soon as the view is created and again on each
 * button press, and a Retry event is sent when a queued message's callback fires. Warning effects
 * either open a URL or close the task, while error and NavigateToAuth effects lead to the auth
 * graph.
 */
package co.calrato.mobile.plus.presentation.modules.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AnimRes
import unnamed.DialogType
import unnamed.DrawableResources
import unnamed.Hilt_SplashFragment
import unnamed.LayoutIds
import unnamed.SplashBinding
import unnamed.SplashFragmentDirections
import unnamed.StringResourceIds
import unnamed.showDialogWithResTitle
import unnamed.showDialogWithTitle
import unnamed.showQueuedMessage

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<SplashBinding>(LayoutIds.fragment_splash) {
    private val viewModel: SplashViewModel by viewModels()

    override fun SplashBinding.initViews() {
        observeUiState()
        startFadeIn()
    }

    private fun observeUiState() {
        // Runs for each new uiState while the view is alive; the whole dialogQueue goes to
        // showQueuedMessage each time, and that helper's callback sends Retry.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            setLoading(uiState.isLoading)
            binding.startButton.visibility =
                if (uiState.isButtonVisible) View.VISIBLE
                else View.GONE
            showQueuedMessage(context, uiState.dialogQueue, object : StateMessageCallback {
                override fun onStateMessage() {
                    viewModel.handleEvent(SplashEvent.Retry, requireActivity())
                }
            })
        }
    }

    private fun setLoading(loading: Boolean?) {
        // A null flag leaves the indicator's visibility as it was; only true or false changes it.
        loading?.let { binding.loadingIndicator.visibility = if (it) View.VISIBLE else View.GONE }
    }

    fun startFadeIn() {
        val fadeIn = AnimationUtils.loadAnimation(requireContext(), AnimRes.fade_in)
        // One Animation object is started on both the logo and the title, so the two fade in
        // together.
        binding.logoLayout.logo.startAnimation(fadeIn)
        binding.titleText.startAnimation(fadeIn)
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun navigateToAuth() {
        findNavController().navigate(SplashFragmentDirections.navigateToAuthNav())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.startButton.setOnClickListener {
            viewModel.handleEvent(SplashEvent.Start, requireActivity())
        }
        // Sends Start once on view creation without waiting for a tap; the button only sends the
        // same event again.
        viewModel.handleEvent(SplashEvent.Start, requireActivity())
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view's lifecycleScope, so collection stops when the view is
            // destroyed and starts again with a new view.
            viewModel.effects.collect { effect ->
                when (effect) {
                    is SplashEffect.ShowWarning -> {
                        // Confirming opens effect.url through openUrl; cancelling calls
                        // finishAffinity, which finishes this activity and the ones below it in
                        // the task that share its affinity.
                        requireContext().showDialogWithResTitle(
                            cancelable = true,
                            icon = DrawableResources.ic_warning,
                            title = effect.message,
                            okBtnTitleRes = StringResourceIds.submit,
                            onClickOkButton = {
                                openUrl(effect.url)
                            },
                            onClickCancelButton = {
                                requireActivity().finishAffinity()
                            },
                            type = DialogType.WARNING,
                        )
                    }

                    is SplashEffect.ShowError -> {
                        // Only a cancel handler is passed, and it navigates to auth.
                        requireContext().showDialogWithTitle(
                            cancelable = true,
                            icon = DrawableResources.ic_warning,
                            title = effect.message,
                            onClickCancelButton = {
                                navigateToAuth()
                            },
                            type = DialogType.WARNING,
                        )
                    }

                    SplashEffect.NavigateToAuth -> navigateToAuth()
                }
            }
        }
    }
}
