/*
 * Runs the account screen. initViews sets up the bottom nav and toolbar, connects the theme,
 * about-us, exit and support rows to navigation, a confirm dialog or the phone dialer, then starts
 * observing the view model's state and sends the load event. Each state emission toggles the
 * loading indicator, fills the name and national code when customer info is present, and passes
 * the message queue to showQueuedMessage. That function's callback tells the view model to drop
 * the queue's head. Confirming the exit dialog leads to navigateToAuth.
 */
package co.calrato.mobile.plus.presentation.modules.more.profile

import android.content.Intent
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.calrato.mobile.plus.datasource.network.models.promissory_note.RealCustomerInfo
import co.calrato.mobile.plus.presentation.modules.shared.SharedDataViewModel
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragment
import unnamed.Hilt_ProfileFragment
import unnamed.DialogType
import unnamed.DrawableResources
import unnamed.ProfileBindingBase
import unnamed.LayoutIds
import unnamed.ProfileFragmentDirections
import unnamed.StringResourceIds
import unnamed.findNavControllerOrNull
import unnamed.showDialogWithResTitle
import unnamed.showQueuedMessage

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<ProfileBindingBase>(LayoutIds.fragment_profile) {
    val viewModel by viewModels<ProfileViewModel>()
    private val sharedViewModel by activityViewModels<SharedDataViewModel>()

    override fun ProfileBindingBase.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()
        uiCommunicationListener.showToolbar(
            onBackButtonPressedCallBack = { navigateBack() },
            title = resources.getString(StringResourceIds.account)
        )

        binding.txtTheme.setOnClickListener {
            navigateToSettings()
        }
        binding.txtAboutUs.setOnClickListener {
            navigateToAboutUs()
        }
        binding.txtExit.setOnClickListener {
            showExitDialog()
        }
        binding.txtSupport.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call, so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = "tel:02155501234".toUri()
            startActivity(intent)
        }

        observeState()
        loadInitialState()
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // emissions never touch a binding that is gone.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.showLoading(state.isLoading)

            updateCustomerInfo(realCustomerInfo = state.realCustomerInfo)

            showQueuedMessage(
                context = context,
                queue = state.queue,
                stateMessageCallback = object : StateMessageCallback {
                    // Sending ProfileOptionTwo removes the queue's head in the view model, which
                    // emits a new state with the shortened queue.
                    override fun onStateMessage() {
                        viewModel.handleEvent(ProfileDestination.ProfileOptionTwo.INSTANCE)
                    }
                }
            )
        }
    }

    fun loadInitialState() {
        viewModel.handleEvent(ProfileDestination.ProfileOptionOne.INSTANCE)
    }

    fun navigateToAuth() {
        // findNavController throws if the fragment has no NavController. The other navigation
        // methods instead skip the call when findNavControllerOrNull gives null.
        val navController = findNavController()
        val navDirections = ProfileFragmentDirections.popAndNavigateToAuth()
        navController.navigate(navDirections)
        // Hides the toolbar after navigating, since the auth destination is reached without going
        // back through this screen.
        uiCommunicationListener.hideToolbar()
    }

    fun navigateToAboutUs() {
        findNavControllerOrNull()?.navigate(
            ProfileFragmentDirections.actionProfileFragmentToAboutUsFragment()
        )
    }

    fun navigateToSettings() {
        findNavControllerOrNull()?.navigate(
            ProfileFragmentDirections.actionProfileFragmentToSettingsFragment()
        )
    }

    fun showExitDialog() {
        requireContext().showDialogWithResTitle(
            type = DialogType.WARNING,
            icon = DrawableResources.ic_warning,
            titleRes = StringResourceIds.confirm_exit,
            showOkBtn = true,
            okBtnTitleRes = StringResourceIds.submit,
            onClickOkButton = {
                navigateToAuth()
            },
            showCancelBtn = true,
            cancelable = true,
        )
    }

    fun updateCustomerInfo(realCustomerInfo: RealCustomerInfo?) {
        // A null value leaves both fields as they were, as in the initial state before loading
        // finishes.
        realCustomerInfo?.let { customerInfo ->
            binding.txtName.text = customerInfo.customerFullName
            binding.nationalCode.text = customerInfo.customerNN
        }
    }

    override fun navigateBack() {
        // Also serves as the toolbar back action set in initViews.
        findNavControllerOrNull()?.navigateUp()
    }
}
