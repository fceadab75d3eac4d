/*
 * Shows the about-us screen. initViews sets up bottom navigation and a toolbar whose back button
 * pops the navigation stack, then bindContactItems fills three rows with website, phone and
 * address. Each row's click opens the matching external action through IntentLauncher, using the
 * same literal that row displays.
 */
package co.calrato.mobile.plus.presentation.modules.more.aboutus

import dagger.hilt.android.AndroidEntryPoint
import org.elvatro.mss.msau.sdk.android.R
import unnamed.BaseFragment
import unnamed.Hilt_WalletAboutUsFragment
import unnamed.DrawableResources
import unnamed.IntentLauncher
import unnamed.LayoutIds
import unnamed.NavigationUtils
import unnamed.StringResourceIds
import unnamed.ViewBindingBase2

@AndroidEntryPoint
class WalletAboutUsFragment :
    Hilt_WalletAboutUsFragment<ViewBindingBase2>(LayoutIds.fragment_wallet_aboutus) {


    override fun navigateBack() {
        // If no NavController is found, the call is skipped and back does nothing.
        NavigationUtils.findNavControllerOrNull(this)?.navigateUp()
    }

    override fun ViewBindingBase2.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.navigateBack()
        uiCommunicationListener.initToolbar()
        // The toolbar back callback routes to navigateBack, so the toolbar arrow and navigateBack
        // behave the same.
        uiCommunicationListener.showToolbar(
            showToolbarLogo = true,
            onBackButtonPressedCallBack = {
                navigateBack()
            },
            title = resources.getString(StringResourceIds.aboutus),
            backgroundResId = DrawableResources.shape_rec_bg_white
        )
        bindContactItems()
    }

    private fun bindContactItems() {
        binding.titleView.text = getString(StringResourceIds.message_about_calrato)

        // Each row exposes subtitleText, titleText, image and layoutTop. All three get the same
        // blue rounded background and differ only in text, icon and click action.
        binding.tertiaryButton.apply {
            subtitleText.text = getString(StringResourceIds.website)
            // This literal is repeated in openWebsite, so keep both in step.
            titleText.text = "https://www.sample-site.example"
            image.setImageResource(R.drawable.pen_edit_msau)
            layoutTop.setBackgroundResource(DrawableResources.shape_rec_bg_blue_radius_10dp)
            layoutTop.setOnClickListener { openWebsite() }
        }

        binding.secondaryButton.apply {
            subtitleText.text = getString(StringResourceIds.phone)
            titleText.text = "02100000000 (داخلی ۱) "
            image.setImageResource(R.drawable.call_msau)
            layoutTop.setBackgroundResource(DrawableResources.shape_rec_bg_blue_radius_10dp)
            layoutTop.setOnClickListener { callPhone() }
        }

        binding.primaryButton.apply {
            subtitleText.text = getString(StringResourceIds.address)
            titleText.text = "شهر نمونه، خیابان نمونه، پلاک 1"
            image.setImageResource(R.drawable.location_msau)
            layoutTop.setBackgroundResource(DrawableResources.shape_rec_bg_blue_radius_10dp)
            layoutTop.setOnClickListener { openLocationMap() }
        }
    }

    private fun openWebsite() {
        // requireContext and requireActivity throw IllegalStateException if the fragment is not
        // attached.
        IntentLauncher.INSTANCE.openUrl(
            requireContext(),
            "https://www.sample-site.example"
        )
    }

    private fun callPhone() {
        // Passes the exact text shown in the phone row, so both must be changed together.
        IntentLauncher.INSTANCE.dialNumber(
            requireActivity(),
            "02100000000 (داخلی ۱) "
        )
    }


    private fun openLocationMap() {
        IntentLauncher.INSTANCE.openMapLocation(
            requireActivity(),
            "0.0",
            "0.0",
            "شرکت نمونه"
        )
    }

}
