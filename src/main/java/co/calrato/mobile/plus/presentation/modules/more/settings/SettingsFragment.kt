/*
 * Runs the settings screen: view setup wires the bottom navigation and a toolbar whose back button
 * navigates up, then attaches the theme and biometric controls and observes SettingsViewModel. The
 * biometric switch reads and writes its value directly through the injected BiometricLoginManager,
 * and the theme row opens a bottom sheet dialog. Each state emission updates the loading indicator
 * and passes the message queue to showQueuedMessage, whose callback sends an event back to the
 * view model.
 */
package co.calrato.mobile.plus.presentation.modules.more.settings

import co.calrato.mobile.plus.utils.state.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.viewModels
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.Hilt_SettingsFragment
import unnamed.BiometricLoginManager
import unnamed.FragmentSettingsBinding
import unnamed.LayoutIds
import unnamed.StringResourceIds
import unnamed.ThemeBottomSheetDialog
import unnamed.findNavControllerOrNull
import unnamed.showQueuedMessage

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding>(
    LayoutIds.fragment_settings
) {

    @Inject
    lateinit var biometricHelper: BiometricLoginManager

    private val viewModel: SettingsViewModel by viewModels()

    override fun FragmentSettingsBinding.initViews() {

        uiCommunicationListener.setupBottomNav()

        // Init toolbar
        uiCommunicationListener.initToolbar()
        val title = resources.getString(StringResourceIds.settings)
        uiCommunicationListener.showToolbar(
            onBackButtonPressedCallBack = {
                navigateBack()
            },
            title = title
        )

        setupListeners()
        observeState()
    }

    private fun setupListeners() {
        binding.themeSetting.setOnClickListener {
            showThemeBottomSheet()
        }

        // The switch is synced from the stored setting before its listener is attached, so this
        // initial assignment does not call enableBiometric or disableBiometric.
        binding.biometricSwitch.isChecked = biometricHelper.isBiometricEnabled()
        binding.biometricSwitch.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                biometricHelper.enableBiometric()
            } else {
                biometricHelper.disableBiometric()
            }

        }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.showLoading(state.loading)
            showQueuedMessage(
                context = context,
                queue = state.queue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun onStateMessage() {
                        // Reporting the message makes the view model remove the head of the queue
                        // and re-emit the state, which runs this observer again with the shorter
                        // queue.
                        viewModel.onEvent(SettingsDestination.SettingsOptionOne.INSTANCE)
                    }
                },
            )
        }
    }

    private fun showThemeBottomSheet() {
        val bottomSheetDialog = ThemeBottomSheetDialog()
        bottomSheetDialog.isCancelable = true
        bottomSheetDialog.show(requireActivity().supportFragmentManager, "bottomSheet")
    }

    override fun navigateBack() {
        findNavControllerOrNull()?.let {
            it.navigateUp()
        }
    }
}
