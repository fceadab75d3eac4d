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
import unnamed.BaseFragment
import unnamed.ColorRes2
import unnamed.LayoutIds
import unnamed.MsauProvider
import unnamed.StringResourceIds
import unnamed.ViewDataBindingBase
import unnamed.awaitCertStatus
import unnamed.NavigationUtils
import unnamed.showQueuedMessage

@AndroidEntryPoint
class DigitalSignatureAuthenticationFragment :
    BaseFragment<ViewDataBindingBase>(LayoutIds.fragment_digital_signature_authentication) {
    private val viewModel by viewModels<DigitalSignatureAuthenticationViewModel>()

    override fun ViewDataBindingBase.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()
        uiCommunicationListener.showToolbar(
            title = resources.getString(StringResourceIds.digital_signature_certificate),
            onBackButtonPressedCallBack = {
                navigateBack()
            })
        bindActions()
        observeViewModel()

    }

    private fun loadCertInfo() {
        uiCommunicationListener.showLoading(true)
        // here we launch a coroutine to fetch certInfo from msau
        viewLifecycleOwner.lifecycleScope.launch {
            val msau = MsauProvider.msau
            val cert = msau.awaitCertStatus()
            binding.issuerNameText.setText(cert?.second?.issuerCN)
            binding.validFromText.setText(cert?.second?.validateFromShamsi)
            binding.validToText.setText(cert?.second?.validateToShamsi)
            // Only EXPIRED and REVOKED add the request button next to the status; the other states
            // show the status text alone.
            when (cert?.first) {
                CertInfo.CertValidationStatus.EXPIRED -> {
                    binding.certStatusText.setText(getString(StringResourceIds.cert_expired))
                    binding.certStatusText.setTextColor(ContextCompat.getColor(requireContext(), ColorRes2.red_700))
                    showRequestButton()
                }

                CertInfo.CertValidationStatus.GOOD -> {
                    binding.certStatusText.setText(getString(StringResourceIds.cert_good))
                    binding.certStatusText.setTextColor(ContextCompat.getColor(requireContext(), ColorRes2.green_500))
                }

                CertInfo.CertValidationStatus.NOT_YET_VALID -> {
                    binding.certStatusText.setText(getString(StringResourceIds.cert_not_yet_valid))
                    binding.certStatusText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorRes2.yellow_700
                        )
                    )
                }

                CertInfo.CertValidationStatus.REVOKED -> {
                    binding.certStatusText.setText(getString(StringResourceIds.cert_revoke))
                    binding.certStatusText.setTextColor(ContextCompat.getColor(requireContext(), ColorRes2.red_700))
                    showRequestButton()
                }

                CertInfo.CertValidationStatus.SUSPENDED -> {
                    binding.certStatusText.setText(getString(StringResourceIds.cert_suspended))
                    binding.certStatusText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorRes2.yellow_700
                        )
                    )
                }

                // UNKNOWN sets only the text, so the status text keeps whatever color it already
                // had.
                CertInfo.CertValidationStatus.UNKNOWN ->
                    binding.certStatusText.setText(getString(StringResourceIds.cert_unknown))

                // With no status at all, the user info is hidden and the request screen is shown
                // instead.
                null -> showRequestState()

            }
            uiCommunicationListener.showLoading(false)
        }
    }

    /**
     * The request views are hidden first, so the user info layout is the default until the
     * certificate status says otherwise.
     */
    private fun populateUserInfo() {
        binding.userInfoContainer.visibility = View.VISIBLE
        binding.userInfoAnimation.visibility = View.VISIBLE
        binding.userInfoAnimation.l()
        binding.requestAnimation.visibility = View.GONE
        binding.requestMessage.visibility = View.GONE
        binding.requestButton.visibility = View.GONE
        val msau = MsauProvider.msau
        binding.firstNameText.setText(msau.userManager?.registeredUserPreference?.firstNameLatin)
        binding.lastNameText.setText(msau.userManager?.registeredUserPreference?.lastNameLatin)
        binding.nationalIdText.setText(msau.userManager?.registeredUserPreference?.nationalId)
        // The parts are joined without zero padding, so year 1370, month 5 and day 9 show as
        // "1370/5/9". A missing value prints as the text null.
        binding.birthDateText.setText("${msau.userManager?.registeredUserPreference?.birthYear}/${msau.userManager?.registeredUserPreference?.birthMonth}/${msau.userManager?.registeredUserPreference?.birthDayOfMonth}")
        binding.phoneNumberText.setText(msau.userManager?.registeredUserPreference?.phoneNum)

        // after populating userinfo , we will populate certInfo
        loadCertInfo()
    }

    private fun showRequestState() {
        binding.userInfoContainer.visibility = View.GONE
        binding.userInfoAnimation.visibility = View.GONE

        binding.requestAnimation.visibility = View.VISIBLE
        binding.requestAnimation.l()
        binding.requestMessage.visibility = View.VISIBLE
        binding.requestButton.visibility = View.VISIBLE
        binding.requestButton.setText(getString(StringResourceIds.request_digital_signature))

        // Inside this lambda, this is still the fragment, so it matches the navigation in
        // showRequestButton.
        binding.requestButton.setOnClickListener {
            NavigationUtils.findNavControllerOrNull(this)?.navigate(
                CertDetailsFragmentDirections.actionToDigitalSignRules()
            )
        }

    }

    /**
     * Unlike showRequestState, this leaves the user info visible and only adds the button below
     * it.
     */
    private fun showRequestButton() {
        binding.requestButton.setText(getString(StringResourceIds.request_digital_signature))
        binding.requestButton.visibility = View.VISIBLE
        binding.requestButton.setOnClickListener {
            NavigationUtils.findNavControllerOrNull(this@DigitalSignatureAuthenticationFragment)?.navigate(
                CertDetailsFragmentDirections.actionToDigitalSignRules()
            )
        }
    }

    private fun bindActions() {
        // Refreshing reloads only the certificate status; the user info stays as first populated.
        binding.refreshButton.setOnClickListener {
            loadCertInfo()
        }
    }

    private fun observeViewModel() {
        viewModel.dialogQueue.observe(viewLifecycleOwner) {
            showQueuedMessage(
                context,
                queue = it.queue,
                stateMessageCallback = object : StateMessageCallback {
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
        NavigationUtils.findNavControllerOrNull(this)?.navigateUp()
    }
}
