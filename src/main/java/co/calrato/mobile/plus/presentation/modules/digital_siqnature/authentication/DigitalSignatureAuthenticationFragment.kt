/*
 * Shows the user's registered identity details and the status of their digital signature
 * certificate, and offers a way to request a certificate. On view creation, populateUserInfo
 * switches the layout to its certificate panel, fills the identity fields from the registered user
 * preference, then calls loadCertInfo. loadCertInfo suspends in the view's lifecycle scope until
 * the certificate status arrives, then maps it to a label and a color, and for some statuses to
 * the request button. A null result switches the screen to the request state instead. Separately,
 * the view model's dialog queue is shown as queued messages, and their callback sends the second
 * authentication step back to the view model.
 */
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
import unnamed.Hilt_DigitalSignatureAuthenticationFragment
import unnamed.ColorRes2
import unnamed.LayoutIds
import unnamed.MsauProvider
import unnamed.StringResourceIds
import unnamed.CertificateLayoutBinding
import unnamed.awaitCertStatus
import unnamed.NavigationUtils
import unnamed.showQueuedMessage

@AndroidEntryPoint
class DigitalSignatureAuthenticationFragment :
    Hilt_DigitalSignatureAuthenticationFragment<CertificateLayoutBinding>(LayoutIds.fragment_digital_signature_authentication) {
    /**
     * Created lazily and scoped to this fragment; here it is used only for the dialog queue and
     * the second-step event.
     */
    private val viewModel by viewModels<DigitalSignatureAuthenticationViewModel>()

    /**
     * Sets up the bottom nav and toolbar first, then wires the reload click and the dialog
     * observer; the toolbar's back arrow goes through navigateBack.
     */
    override fun CertificateLayoutBinding.initViews() {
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
        // The loader is shown before the coroutine starts and hidden only after the status branch
        // below has run.
        uiCommunicationListener.showLoading(true)
        // here we launch a coroutine to fetch certInfo from msau
        viewLifecycleOwner.lifecycleScope.launch {
            val msau = MsauProvider.msau
            // The result is a pair whose first value is the validation status and whose second
            // carries the issuer and validity dates; the whole pair may be null.
            val cert = msau.awaitCertStatus()
            // When there is no result, these safe calls pass null to the three fields.
            binding.txtIssuerCn.setText(cert?.second?.issuerCN)
            binding.txtDate.setText(cert?.second?.validateFromShamsi)
            binding.txtExDate.setText(cert?.second?.validateToShamsi)
            // For example, EXPIRED gives the expired label in red plus the request button, while
            // GOOD gives the good label in green and leaves the button as it was.
            when (cert?.first) {
                CertInfo.CertValidationStatus.EXPIRED -> {
                    binding.txtStatus.setText(getString(StringResourceIds.cert_expired))
                    binding.txtStatus.setTextColor(ContextCompat.getColor(requireContext(), ColorRes2.red_700))
                    showRequestButton()
                }

                CertInfo.CertValidationStatus.GOOD -> {
                    binding.txtStatus.setText(getString(StringResourceIds.cert_good))
                    binding.txtStatus.setTextColor(ContextCompat.getColor(requireContext(), ColorRes2.green_500))
                }

                CertInfo.CertValidationStatus.NOT_YET_VALID -> {
                    binding.txtStatus.setText(getString(StringResourceIds.cert_not_yet_valid))
                    binding.txtStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorRes2.yellow_700
                        )
                    )
                }

                CertInfo.CertValidationStatus.REVOKED -> {
                    binding.txtStatus.setText(getString(StringResourceIds.cert_revoke))
                    binding.txtStatus.setTextColor(ContextCompat.getColor(requireContext(), ColorRes2.red_700))
                    showRequestButton()
                }

                CertInfo.CertValidationStatus.SUSPENDED -> {
                    binding.txtStatus.setText(getString(StringResourceIds.cert_suspended))
                    binding.txtStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorRes2.yellow_700
                        )
                    )
                }

                // UNKNOWN sets only the text, so the status keeps whatever color it already had.
                CertInfo.CertValidationStatus.UNKNOWN ->
                    binding.txtStatus.setText(getString(StringResourceIds.cert_unknown))

                // No certificate data at all: hide the certificate panel and show the request
                // state.
                null -> showRequestState()

            }
            uiCommunicationListener.showLoading(false)
        }
    }

    private fun populateUserInfo() {
        // Certificate mode shows the info list and the certificate animation and hides the
        // empty-state views and the button; loadCertInfo may show the button again later.
        binding.lvCertInto.visibility = View.VISIBLE
        binding.animationViewCertificate.visibility = View.VISIBLE
        binding.animationViewCertificate.playAnimation()
        binding.animationView.visibility = View.GONE
        binding.txtNoData.visibility = View.GONE
        binding.btnAccept.visibility = View.GONE
        val msau = MsauProvider.msau
        binding.txtName.setText(msau?.userManager?.registeredUserPreference?.firstNameLatin)
        binding.txtLastName.setText(msau?.userManager?.registeredUserPreference?.lastNameLatin)
        binding.txtNationalCode.setText(msau?.userManager?.registeredUserPreference?.nationalId)
        // A string template turns a null into the text "null", so a missing preference shows as
        // "null/null/null".
        binding.txtBirthDay.setText("${msau?.userManager?.registeredUserPreference?.birthYear}/${msau?.userManager?.registeredUserPreference?.birthMonth}/${msau?.userManager?.registeredUserPreference?.birthDayOfMonth}")
        binding.txtMobile.setText(msau?.userManager?.registeredUserPreference?.phoneNum)

        // after populating userinfo , we will populate certInfo
        loadCertInfo()
    }

    /**
     * Reverses the visibility set in populateUserInfo: the empty-state animation, the no-data text
     * and the request button come up in place of the certificate panel.
     */
    private fun showRequestState() {
        binding.lvCertInto.visibility = View.GONE
        binding.animationViewCertificate.visibility = View.GONE

        binding.animationView.visibility = View.VISIBLE
        binding.animationView.playAnimation()
        binding.txtNoData.visibility = View.VISIBLE
        binding.btnAccept.visibility = View.VISIBLE
        binding.btnAccept.setText(getString(StringResourceIds.request_digital_signature))

        // Goes to the digital signature rules destination; if no NavController is found, the click
        // does nothing.
        binding.btnAccept.setOnClickListener {
            NavigationUtils.findNavControllerOrNull(this)?.navigate(
                CertDetailsFragmentDirections.actionToDigitalSignRules()
            )
        }

    }

    /**
     * Unlike showRequestState, this keeps the certificate panel visible; it is used for expired
     * and revoked certificates.
     */
    private fun showRequestButton() {
        binding.btnAccept.setText(getString(StringResourceIds.request_digital_signature))
        binding.btnAccept.visibility = View.VISIBLE
        binding.btnAccept.setOnClickListener {
            NavigationUtils.findNavControllerOrNull(this@DigitalSignatureAuthenticationFragment)?.navigate(
                CertDetailsFragmentDirections.actionToDigitalSignRules()
            )
        }
    }

    private fun bindActions() {
        // Reload fetches only the certificate status again; the identity fields are not read
        // again.
        binding.imgReload.setOnClickListener {
            loadCertInfo()
        }
    }

    private fun observeViewModel() {
        // Each emission hands its queue to showQueuedMessage; the message callback sends the
        // SecondStep event.
        viewModel.dialogQueue.observe(viewLifecycleOwner) {
            showQueuedMessage(
                context,
                queue = it.queue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun onStateMessage() {
                        viewModel.onEvent(
                            AuthenticationDestination.SecondStep.INSTANCE
                        )
                    }

                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load chain starts only after the base class has finished its own view setup.
        populateUserInfo()
    }

    override fun navigateBack() {
        // If no NavController is found, back navigation does nothing.
        NavigationUtils.findNavControllerOrNull(this)?.navigateUp()
    }
}
