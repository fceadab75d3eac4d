/*
 * Runs the promissory-note hub screen, which shows list, issuance and guarantee items and routes
 * each tap. List and guarantee navigate at once. Issuance first suspends in runIfRequirementsMet,
 * which checks session flags, the device keyguard and certificate validity, then opens either the
 * receiver-type bottom sheet or a help sheet showing which requirement failed. The sheets call
 * back through the listener overrides, which lead to bank selection or the bank mount screen. On
 * each resume checkCertificateStatus may ask the MSAU SDK for the last certificate's status, while
 * the view model's dialogState drives loading and queued messages.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.selection

import android.app.KeyguardManager
import android.content.Context
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.calrato.mobile.plus.domain.models.promissory_note.DigitalSignatureStatus
import co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_type_selector.BankPromissoryTypeListener
import co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_type_selector.ReceiverTypeListener
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.elvatro.mss.msau.sdk.android.MSAU
import org.elvatro.mss.msau.sdk.android.MsauInitializationStatus
import org.elvatro.mss.msau.sdk.core.user.UserRepoImpl
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo
import org.elvatro.mss.msau.sdk.model.domain.ICertInfo
import unnamed.BankPromissoryTypeSelectionFragment
import unnamed.BaseFragment
import unnamed.Hilt_PromissoryNoteSelectionFragment
import unnamed.DrawableResources
import unnamed.LayoutIds
import unnamed.MsauProvider
import unnamed.NavigationUtils
import unnamed.PromissoryNoteBinding
import unnamed.PromissoryNoteHelpSheet
import unnamed.PromissoryNoteSelectionFragmentDirections
import unnamed.ReceiverTypeSelectorFragment
import unnamed.SessionManager
import unnamed.StringResourceIds
import unnamed.UiState
import unnamed.awaitCertificateValid
import unnamed.isUserRegistered
import unnamed.PersianUtilsKt.logError
import unnamed.msau
import unnamed.safeNavigate
import unnamed.showQueuedMessage

@AndroidEntryPoint
class PromissoryNoteSelectionFragment :
    Hilt_PromissoryNoteSelectionFragment<PromissoryNoteBinding>(LayoutIds.fragment_promissory_note_selection),
    ReceiverTypeListener, BankPromissoryTypeListener {

    /**
     * Scoped to this fragment by viewModels(); its dialogState is observed in observeUiState and
     * its events are sent from handleUiState.
     */
    private val viewModel: PromissoryNoteSelectionViewModel by viewModels()

    /**
     * Written by checkCertificateStatus both synchronously and later from the SDK callback, so its
     * value depends on whether that callback has fired yet.
     */
    private var digitalSignatureStatus: DigitalSignatureStatus? = null

    private lateinit var receiverTypeSelectorFragment: ReceiverTypeSelectorFragment

    private lateinit var bankPromissoryTypeSelectionFragment: BankPromissoryTypeSelectionFragment

    private lateinit var promissoryNoteHelpFragment: PromissoryNoteHelpSheet

    /**
     * Set only inside the certificate-status callback: true for GOOD, false for the other listed
     * statuses, and left unchanged when the status is null.
     */
    private var certValid = false

    /**
     * Checks if the device has a secure keyguard (e.g., PIN, pattern, or password).
     *
     * @return true if the device has a secure keyguard, false otherwise
     */
    private fun isDeviceSecure(): Boolean {
        val keyguardManager =
            requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isKeyguardSecure
    }

    /**
     * Runs [onAllRequirementsMet] when the session flags, device security and certificate
     * all allow it; otherwise shows the help sheet.
     */
    private suspend fun runIfRequirementsMet(onAllRequirementsMet: () -> Unit) {
        // Read before the loading indicator is shown, because this check is synchronous, unlike
        // the certificate wait below.
        val isDeviceSecure = isDeviceSecure()

        uiCommunicationListener.showLoading(true)
        val msau = MsauProvider.msau
        // Suspends until the certificate check yields a Boolean; the loading indicator stays
        // visible for the whole wait.
        val certStatus = msau.awaitCertificateValid()
        // The infix `and` evaluates every operand without short-circuiting, and all four must be
        // true. Example: Sana code present, device secure and customer enabled, but the
        // certificate check is false, so the help sheet opens.
        val shouldProceed = SessionManager.instance.hasSanaCode() and isDeviceSecure and
                SessionManager.instance.isCustomerEnabled() and certStatus

        if (shouldProceed) {
            onAllRequirementsMet()
        } else
            showHelpSheet(isDeviceSecure, certStatus)
        // Reached after either branch, so the action or the sheet starts while loading is still
        // showing and then loading is hidden.
        uiCommunicationListener.showLoading(false)
    }

    /**
     * Shows the help bottom sheet with the appropriate conditions.
     */
    private fun showHelpSheet(securityConfig: Boolean, certConfig: Boolean) {
        // A new sheet is created on every call and replaces the previous field value.
        promissoryNoteHelpFragment = PromissoryNoteHelpSheet()
        promissoryNoteHelpFragment.apply {
            isCancelable = true
            // Each requirement is passed separately so the sheet can show which one is not met.
            setCustomerEnabled(SessionManager.instance.isCustomerEnabled())
            setSanaEnabled(SessionManager.instance.hasSanaCode())
            setSecurityEnabled(securityConfig)
            setDigitalAuthenticationEnabled(isUserRegistered(this@PromissoryNoteSelectionFragment.msau))
            setDigitalSignatureStatus(DigitalSignatureStatus(certConfig, CertInfo.CertValidationStatus.GOOD))
            setDigitalAuthenticationEnabled(isUserRegistered(this@PromissoryNoteSelectionFragment.msau))
        }
        // Uses the same "bottomSheet" tag as the receiver and bank-type sheets.
        promissoryNoteHelpFragment.show(requireActivity().supportFragmentManager, "bottomSheet")
    }

    /**
     * Requests the validation status of the last stored certificate and records the result.
     */
    fun checkCertificateStatus() {
        // The whole remote check is skipped when msau is null; only the final assignment below
        // then runs.
        msau?.let {
            // Starts as UNKNOWN and is captured by the callback, so a null status still yields
            // UNKNOWN when DigitalSignatureStatus is built.
            var certValidationStatus: CertInfo.CertValidationStatus =
                CertInfo.CertValidationStatus.UNKNOWN
            val status = MSAU.initializationStatus.value
            // Proceeds only when the SDK reports INITIALIZED and the user is registered; otherwise
            // nothing is requested.
            if (status?.first == MsauInitializationStatus.INITIALIZED) {
                if (msau!!.userManager.isUserRegistered) {
                    val certificates = getCertificates()
                    if (certificates.isNotEmpty()) {
                        uiCommunicationListener.showLoading(true)
                        // Passes the last certificate in listing order; the result arrives
                        // asynchronously through CertStatusObserver.
                        msau!!.userManager.userRepo.vaProvider.extractCertificateStatus(
                            certificates[certificates.size - 1],
                            object : UserRepoImpl.CertStatusObserver {
                                override fun onCertStatusExtracted(status: CertInfo.CertValidationStatus?) {
                                    logError("CertValidationStatus = $status")
                                    // Hides the indicator shown just before the request, whatever
                                    // status comes back.
                                    uiCommunicationListener.showLoading(false)
                                    if (status != null) {
                                        certValidationStatus = status
                                    }
                                    when (status) {
                                        CertInfo.CertValidationStatus.GOOD -> {
                                            certValid = true
                                        }

                                        CertInfo.CertValidationStatus.EXPIRED,
                                        CertInfo.CertValidationStatus.NOT_YET_VALID,
                                        CertInfo.CertValidationStatus.REVOKED,
                                        CertInfo.CertValidationStatus.SUSPENDED,
                                        CertInfo.CertValidationStatus.UNKNOWN -> {
                                            certValid = false
                                        }

                                        // A null status leaves certValid as it was.
                                        null -> {}
                                    }
                                    // The true argument records that a certificate exists.
                                    // Example: REVOKED gives certValid false and
                                    // DigitalSignatureStatus(true, REVOKED); null gives
                                    // DigitalSignatureStatus(true, UNKNOWN).
                                    digitalSignatureStatus = DigitalSignatureStatus(true, certValidationStatus)
                                }
                            },
                        )
                    } else {
                        // Case of a registered user with no key info that carries a certificate.
                        digitalSignatureStatus = DigitalSignatureStatus(false, null)
                    }
                }
            }
        }

        // Runs at the end of every call, after the synchronous branches and before any
        // asynchronous callback can overwrite it.
        digitalSignatureStatus = DigitalSignatureStatus(false, null)
    }

    /**
     * Retrieves the certificates related to the stored key infos.
     *
     * @return List of ICertInfo of the key infos that have a related certificate
     */
    fun getCertificates(): List<ICertInfo<*>> {
        // Keeps listKeyInfos order and skips key infos without a related certificate, so the list
        // may be shorter than the key list.
        val certList: MutableList<ICertInfo<*>> = ArrayList()
        val keyInfos = msau?.userManager?.userRepo?.listKeyInfos()
        // Needs msau and its user repository to be non-null, because the !! throws otherwise. The
        // shown caller reaches this only inside msau?.let.
        for (keyInfo in keyInfos!!) {
            val relatedCertInfo = keyInfo.relatedCertInfo
            if (relatedCertInfo != null) {
                certList.add(relatedCertInfo)
            }
        }
        return certList
    }

    /**
     * Binds the guarantee item data to the corresponding UI components.
     */
    private fun bindGuaranteeItem() {
        binding.guaranteeItem.titleText.text = requireContext().resources.getString(StringResourceIds.promissoryـnoteـguarantee)
        binding.guaranteeItem.subtitleText.text = getString(StringResourceIds.guarantee_promissory_note_text)
        binding.guaranteeItem.image.setImageResource(DrawableResources.ic_promissory_note_guarantee)
        // All three items share this background; only their title, subtitle and icon differ.
        binding.guaranteeItem.root.setBackgroundResource(DrawableResources.shape_rec_bg_blue_radius_10dp)
    }

    /**
     * Binds the Issuance promissory note item data to the corresponding UI components.
     */
    private fun bindIssuanceItem() {
        binding.issuanceItem.titleText.text = requireContext().resources.getString(StringResourceIds.promissory_note_issuance)
        binding.issuanceItem.subtitleText.text = getString(StringResourceIds.issue_promissory_note_text)
        binding.issuanceItem.image.setImageResource(DrawableResources.ic_add_promissory_note)
        binding.issuanceItem.root.setBackgroundResource(DrawableResources.shape_rec_bg_blue_radius_10dp)
    }

    /**
     * Binds the list promissory note item data to the corresponding UI components.
     */
    private fun bindListItem() {
        binding.listItem.titleText.text = requireContext().resources.getString(StringResourceIds.promissory_note_list)
        binding.listItem.subtitleText.text = requireContext().resources.getString(StringResourceIds.promissory_note_list_detail)
        binding.listItem.image.setImageResource(DrawableResources.ic_promissory_note)
        binding.listItem.root.setBackgroundResource(DrawableResources.shape_rec_bg_blue_radius_10dp)
    }

    override fun PromissoryNoteBinding.initViews() {

        // The bottom navigation and toolbar are prepared before the toolbar is shown with a back
        // callback that calls navigateBack.
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()
        uiCommunicationListener.showToolbar(
            onBackButtonPressedCallBack = { navigateBack() },
            title = resources.getString(StringResourceIds.promissory_note),
        )

        // The toolbar and bottom navigation are set up first; bindItems then binds item content
        // before attaching click listeners.
        bindItems()
        // Observation starts after the items are bound, so the first state only affects loading
        // and messages.
        observeUiState()
    }

    /**
     * Sets up the click listener of the guarantee item.
     */
    private fun setGuaranteeClickListener() = with(binding) {
        guaranteeItem.root.setOnClickListener {
            navigateToGuarantee()
        }
    }

    private fun setIssuanceClickListener() = with(binding) {
        issuanceItem.root.setOnClickListener {
            // Launched in the view lifecycle scope, so the suspended requirement check is
            // cancelled if the view is destroyed mid-wait.
            viewLifecycleOwner.lifecycleScope.launch {
                runIfRequirementsMet {
                    showReceiverSelector()
                }
            }
        }
    }

    /**
     * Sets up the click listener of the list item.
     */
    private fun setListClickListener() = with(binding) {
        listItem.root.setOnClickListener {
            navigateToPromissoryNoteList()
        }
    }

    /**
     * Navigates to the promissory note guarantee screen.
     */
    private fun navigateToGuarantee() {
        // Uses findNavController directly, while the other routes go through
        // findNavControllerOrNull and safeNavigate.
        findNavController().navigate(PromissoryNoteSelectionFragmentDirections.toGuaranteeNavigation())
    }

    /**
     * Navigates to the promissory note list screen.
     */
    private fun navigateToPromissoryNoteList() {
        NavigationUtils.findNavControllerOrNull(this)?.safeNavigate(
            PromissoryNoteSelectionFragmentDirections.toPromissoryNoteList(),
        )
    }

    /**
     * Navigates to the bank selection screen.
     */
    private fun navigateToBankSelection() {
        NavigationUtils.findNavControllerOrNull(this)?.safeNavigate(
            PromissoryNoteSelectionFragmentDirections.toBankSelection(),
        )
    }

    private fun navigateToMountForBank() {
        NavigationUtils.findNavControllerOrNull(this)?.safeNavigate(
            PromissoryNoteSelectionFragmentDirections.toMountForBank(),
        )
    }

    /**
     * Reached from the bank-type sheet and completes the individual path to the bank mount screen.
     */
    override fun onBankPromissoryTypeSelected() {
        navigateToMountForBank()
    }

    /**
     * An individual receiver needs a second sheet for the bank promissory type, while a corporate
     * receiver goes straight to bank selection.
     */
    override fun onIndividualSelected() {
        showBankPromissoryTypeSelector()
    }

    private fun showBankPromissoryTypeSelector() {
        // Passes this fragment as the listener, so the sheet's choice returns through
        // onBankPromissoryTypeSelected.
        bankPromissoryTypeSelectionFragment = BankPromissoryTypeSelectionFragment(this)
        bankPromissoryTypeSelectionFragment.apply {
            isCancelable = true
        }
        bankPromissoryTypeSelectionFragment.show(
            requireActivity().supportFragmentManager,
            "bottomSheet",
        )
    }

    override fun onCorporateSelected() {
        navigateToBankSelection()
    }

    private fun showReceiverSelector() {
        // Passes this fragment as the listener, so the chosen receiver type returns through
        // onIndividualSelected or onCorporateSelected.
        receiverTypeSelectorFragment = ReceiverTypeSelectorFragment(this)
        receiverTypeSelectorFragment.apply {
            isCancelable = true
        }
        receiverTypeSelectorFragment.show(requireActivity().supportFragmentManager, "bottomSheet")
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the certificate status each time the screen returns to the foreground, for
        // example after coming back from another screen.
        checkCertificateStatus()
    }

    override fun navigateBack() {
       NavigationUtils.findNavControllerOrNull(this)?.navigateUp()
    }

    /**
     * Item content is bound before click listeners are attached.
     */
    private fun bindItems() {
        bindListItem()
        bindIssuanceItem()
        bindGuaranteeItem()
        setListClickListener()
        setIssuanceClickListener()
        setGuaranteeClickListener()
    }

    private fun observeUiState() {
        viewModel.dialogState.observe(viewLifecycleOwner) {
            handleUiState(it)
        }
    }

    private fun handleUiState(prevState: UiState) {
        val state = prevState

        // The loading indicator mirrors the view model's isLoading on every emission.
        uiCommunicationListener.showLoading(state.isLoading)

        // After a queued message is handled, the callback sends DismissDialog to the view model.
        showQueuedMessage(context, state.dialogQueue, object : StateMessageCallback {
            override fun onStateMessage() {
                viewModel.handleEvent(PromissoryNoteSelectionEvent.DismissDialog)
            }
        })
    }
}
