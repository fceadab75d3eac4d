package co.calrato.mobile.plus.presentation.modules.digital_siqnature.authentication

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo
import unnamed.BaseBindingFragment
import unnamed.ColorRes2
import unnamed.LayoutIds
import unnamed.MsauProvider
import unnamed.StringResourceIds
import unnamed.ViewDataBindingBase
import unnamed.awaitCertStatus
import unnamed.navControllerOf
import unnamed.showQueuedMessage

@AndroidEntryPoint
class DigitalSignatureAuthenticationFragment :
    BaseBindingFragment<ViewDataBindingBase>(LayoutIds.fragment_digital_signature_authentication) {
    private val viewModel by viewModels<DigitalSignatureAuthenticationViewModel>()

    override fun ViewDataBindingBase.setupViews() {
        uiCommunicationListener().setupBottomNav()
        uiCommunicationListener().initToolbar()
        uiCommunicationListener().showToolbar(
            title = resources.getString(StringResourceIds.digital_signature_certificate),
            navigateUpAction = {
                navigateBack()
            })
        bindActions()
        observeViewModel()

    }

    private fun loadCertInfo() {
        uiCommunicationListener().showLoading(true)
        // here we launch a coroutine to fetch certInfo from msau
        viewLifecycleOwner.lifecycleScope.launch {
            val msau = MsauProvider.get()
            val cert = msau.awaitCertStatus()
            requireBinding().issuerNameText.setText(cert?.second?.issuerCN)
            requireBinding().validFromText.setText(cert?.second?.validateFromShamsi)
            requireBinding().validToText.setText(cert?.second?.validateToShamsi)
            // Only EXPIRED and REVOKED add the request button next to the status; the other states
            // show the status text alone.
            when (cert?.first) {
                CertInfo.CertValidationStatus.EXPIRED -> {
                    requireBinding().certStatusText.setText(getString(StringResourceIds.cert_expired))
                    requireBinding().certStatusText.setTextColor(ContextCompat.getColor(requireContext(), ColorRes2.red_700))
                    showRequestButton()
                }

                CertInfo.CertValidationStatus.GOOD -> {
                    requireBinding().certStatusText.setText(getString(StringResourceIds.cert_good))
                    requireBinding().certStatusText.setTextColor(ContextCompat.getColor(requireContext(), ColorRes2.green_500))
                }

                CertInfo.CertValidationStatus.NOT_YET_VALID -> {
                    requireBinding().certStatusText.setText(getString(StringResourceIds.cert_not_yet_valid))
                    requireBinding().certStatusText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorRes2.yellow_700
                        )
                    )
                }

                CertInfo.CertValidationStatus.REVOKED -> {
                    requireBinding().certStatusText.setText(getString(StringResourceIds.cert_revoke))
                    requireBinding().certStatusText.setTextColor(ContextCompat.getColor(requireContext(), ColorRes2.red_700))
                    showRequestButton()
                }

                CertInfo.CertValidationStatus.SUSPENDED -> {
                    requireBinding().certStatusText.setText(getString(StringResourceIds.cert_suspended))
                    requireBinding().certStatusText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorRes2.yellow_700
                        )
                    )
                }

                // UNKNOWN sets only the text, so the status text keeps whatever color it already
                // had.
                CertInfo.CertValidationStatus.UNKNOWN ->
                    requireBinding().certStatusText.setText(getString(StringResourceIds.cert_unknown))

                // With no status at all, the user info is hidden and the request screen is shown
                // instead.
                null -> showRequestState()

            }
            uiCommunicationListener().showLoading(false)
        }
    }

    /**
     * The request views are hidden first, so the user info layout is the default until the
     * certificate status says otherwise.
     */
    private fun populateUserInfo() {
        requireBinding().userInfoContainer.visibility = View.VISIBLE
        requireBinding().userInfoAnimation.visibility = View.VISIBLE
        requireBinding().userInfoAnimation.l()
        requireBinding().requestAnimation.visibility = View.GONE
        requireBinding().requestMessage.visibility = View.GONE
        requireBinding().requestButton.visibility = View.GONE
        val msau = MsauProvider.get()
        requireBinding().firstNameText.setText(msau.userManager?.registeredUserPreference?.firstNameLatin)
        requireBinding().lastNameText.setText(msau.userManager?.registeredUserPreference?.lastNameLatin)
        requireBinding().nationalIdText.setText(msau.userManager?.registeredUserPreference?.nationalId)
        // The parts are joined without zero padding, so year 1370, month 5 and day 9 show as
        // "1370/5/9". A missing value prints as the text null.
        requireBinding().birthDateText.setText("${msau.userManager?.registeredUserPreference?.birthYear}/${msau.userManager?.registeredUserPreference?.birthMonth}/${msau.userManager?.registeredUserPreference?.birthDayOfMonth}")
        requireBinding().phoneNumberText.setText(msau.userManager?.registeredUserPreference?.phoneNum)

        // after populating userinfo , we will populate certInfo
        loadCertInfo()
    }

    private fun showRequestState() {
        requireBinding().userInfoContainer.visibility = View.GONE
        requireBinding().userInfoAnimation.visibility = View.GONE

        requireBinding().requestAnimation.visibility = View.VISIBLE
        requireBinding().requestAnimation.l()
        requireBinding().requestMessage.visibility = View.VISIBLE
        requireBinding().requestButton.visibility = View.VISIBLE
        requireBinding().requestButton.setText(getString(StringResourceIds.request_digital_signature))

        // Inside this lambda, this is still the fragment, so it matches the navigation in
        // showRequestButton.
        requireBinding().requestButton.setOnClickListener {
            navControllerOf(this)?.navigate(
                CertDetailsFragmentDirections.actionToDigitalSignRules()
            )
        }

    }

    /**
     * Unlike showRequestState, this leaves the user info visible and only adds the button below
     * it.
     */
    private fun showRequestButton() {
        requireBinding().requestButton.setText(getString(StringResourceIds.request_digital_signature))
        requireBinding().requestButton.visibility = View.VISIBLE
        requireBinding().requestButton.setOnClickListener {
            navControllerOf(this@DigitalSignatureAuthenticationFragment)?.navigate(
                CertDetailsFragmentDirections.actionToDigitalSignRules()
            )
        }
    }

    private fun bindActions() {
        // Refreshing reloads only the certificate status; the user info stays as first populated.
        requireBinding().refreshButton.setOnClickListener {
            loadCertInfo()
        }
    }

    private fun observeViewModel() {
        viewModel.dialogQueue.observe(viewLifecycleOwner) {
            showQueuedMessage(
                context,
                queue = it.queue,
                callback = object : StateMessageCallback {
                    // Every queued message's callback sends the same SecondStep event.
                    override fun onStateMessage() {
                        viewModel.onEvent(
                            AuthenticationDestination.SecondStep
                        )
                    }

                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user info is filled before the certificate status, which loads asynchronously and
        // may then switch to the request state.
        populateUserInfo()
    }

    override fun navigateBack() {
        navControllerOf(this)?.navigateUp()
    }
}
