/*
 * Shows an about screen inside a fragment. While its views are set up, it configures the host UI
 * through uiCommunicationListener, hides the toolbar, tints the bank logo white and shows a fixed
 * version string. Back navigation moves up through the navigation controller.
 */
package co.calrato.mobile.plus.presentation.modules.aboutus

import dagger.hilt.android.AndroidEntryPoint

import unnamed.BaseFragment
import unnamed.Hilt_AboutUsFragment
import unnamed.ColorRes2 as ColorResources
import unnamed.FragmentAboutusBinding
import unnamed.LayoutIds
import unnamed.NavigationUtils
import unnamed.tintDrawable

@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment<FragmentAboutusBinding>(LayoutIds.fragment_aboutus) {

    override fun FragmentAboutusBinding.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()
        uiCommunicationListener.hideToolbar()
        showVersion()
    }

    private fun showVersion() {
        loadBankLogo()
        binding.txtVersion.text = "1.2.12"
    }

    fun loadBankLogo() {
        // The binding is touched only when isViewReady returns true, because this public method
        // can be called from outside initViews.
        if (isViewReady()) {
            binding.imgBankLogo.tintDrawable(requireContext(), ColorResources.white)
        }
    }


    override fun navigateBack() {
        // If no controller is found, the lookup returns null and the call does nothing.
        NavigationUtils.findNavControllerOrNull(this)?.navigateUp()
    }
}
