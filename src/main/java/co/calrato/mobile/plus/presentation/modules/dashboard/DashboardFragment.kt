/*
 * Runs the dashboard screen: three action cards (digital signature, promissory note, contract
 * signature), a profile button, and the user's name and loading state rendered from the dashboard
 * view model's uiState. Each card tap leads to navigation. The digital signature card first waits
 * for the view model's isLoading value, then chooses the signing rules, the certificate details,
 * or a login session. The contract card opens a role selector bottom sheet that calls back into
 * this fragment. On a role choice, checkRequirements navigates only when every requirement holds;
 * otherwise it opens a help sheet built from the same checks.
 */
package co.calrato.mobile.plus.presentation.modules.dashboard

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo
import co.calrato.mobile.plus.datasource.pref.SettingManager
import co.calrato.mobile.plus.domain.models.promissory_note.DigitalSignatureStatus
import co.calrato.mobile.plus.presentation.modules.contract_signature.LoanRoleSelectionListener
import co.calrato.mobile.plus.presentation.modules.shared.SharedDataViewModel
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import unnamed.AttrIds
import unnamed.ColorRes2 as ColorIds
import unnamed.DashboardState
import unnamed.DialogType
import unnamed.DrawableResources
import unnamed.FragmentDashboardBinding
import unnamed.Hilt_DashboardFragment
import unnamed.LayoutIds
import unnamed.LoanRoleSelectorFragment
import unnamed.MsauProvider
import unnamed.PromissoryNoteHelpSheet
import unnamed.SessionManager
import unnamed.StringResourceIds
import unnamed.awaitCertificateValid
import unnamed.msau
import unnamed.hasRegisteredKeys
import unnamed.isUserLoggedIn
import unnamed.isUserRegistered
import unnamed.findNavControllerOrNull
import unnamed.safeNavigate
import unnamed.resolveThemeAttribute
import unnamed.showDialogWithResTitle
import unnamed.showQueuedMessage
import unnamed.startLoginSession

/**
 * Implements LoanRoleSelectionListener so the role selector sheet created in showLoanRoleSelector
 * can call onRoleSelected and onRoleCancelled on this fragment.
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment<FragmentDashboardBinding>(
    LayoutIds.fragment_dashboard_new
), LoanRoleSelectionListener
{

    // Scoped to this fragment, so it is recreated with the fragment. The shared model below is
    // scoped to the activity, so other fragments of the same activity see what is stored in it.
    private val dashboardViewModel: DashboardViewModel by viewModels()
    private val sharedDataViewModel: SharedDataViewModel by activityViewModels()

    // Both sheets are replaced with a new instance on every show. Being lateinit, reading either
    // one before its first show throws.
    lateinit var promissoryNoteHelpFragment: PromissoryNoteHelpSheet
    lateinit var loanRoleSelectorFragment: LoanRoleSelectorFragment
    @Inject lateinit var settingManager: SettingManager
    private var selectedRole: String = ""


    // The loader is the activity's (created in its onCreate); setLoading in renderState drives it.
    override fun FragmentDashboardBinding.initViews() {
        setupViews()
        observeStateMessages()
    }


    // A null value leaves both indicators unchanged. True only shows the activity loader. False
    // hides the loader and also stops the swipe refresh spinner.
    private fun setLoading(isLoading: Boolean?) {
        isLoading?.let {  // Handle null case internally
            uiCommunicationListener.showLoading(it)
            if (!it) binding.swipeRefresh.isRefreshing = false
        }
    }


    private fun setupViews() {
        bindCards()
        setupDigitalSignatureClick()
        setupPromissoryNoteClick()
        setupContractSignatureClick()

        // Pull-to-refresh is disabled, so this view only serves as a spinner that
        // setLoading(false) turns off. Its colours are the theme's primaryColor followed by
        // yellow_500. The theme must define primaryColor, or the non-null assertion throws.
        binding.swipeRefresh.apply {
            setColorSchemeColors(
                this@DashboardFragment.context?.resolveThemeAttribute(AttrIds.primaryColor)!!,
                ContextCompat.getColor(requireContext(), ColorIds.yellow_500)
            )
            isEnabled = false
        }

        binding.profileButton.setOnClickListener {
            navigateToProfile()
        }

    }

    // True only when the keyguard is secured; the result feeds checkRequirements and the help
    // sheet.
    private fun isDeviceSecure(): Boolean {
        val keyguardManager = requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isKeyguardSecure // Returns true if PIN, Pattern, or Password is set
    }

    // Each card binder sets the title, description and icon, and all three share the same blue
    // rounded background.
    private fun bindDigitalSignatureCard() {
        with(binding.digitalSignatureCard) {
            txtTitle.text = requireContext().resources.getString(StringResourceIds.digital_signature)
            txtDescription.text = requireContext().resources.getString(StringResourceIds.digital_signature_detail)
            imgIcon.setImageResource(DrawableResources.ic_signature)
            cardContainer.setBackgroundResource(DrawableResources.shape_rec_bg_blue_radius_10dp)
        }
    }

    private fun bindContractSignatureCard(){
        with(binding.contractSignatureCard) {
            txtTitle.text = requireContext().resources.getString(StringResourceIds.contract_signature)
            txtDescription.text = requireContext().resources.getString(StringResourceIds.contract_signature_desc)
            imgIcon.setImageResource(DrawableResources.contract)
            cardContainer.setBackgroundResource(DrawableResources.shape_rec_bg_blue_radius_10dp)

        }
    }

    private fun bindPromissoryNoteCard() {
        with(binding.promissoryNoteCard) {
            txtTitle.text = requireContext().resources.getString(StringResourceIds.promissory_note)
            txtDescription.text = requireContext().resources.getString(StringResourceIds.promissory_note_detail2)
            imgIcon.setImageResource(DrawableResources.ic_promissory_note)
            cardContainer.setBackgroundResource(DrawableResources.shape_rec_bg_blue_radius_10dp)
        }
    }
    private fun bindCards() {
        bindDigitalSignatureCard()
        bindPromissoryNoteCard()
        bindContractSignatureCard()
    }

    private fun setupDigitalSignatureClick() {
        binding.digitalSignatureCard.cardContainer.setOnClickListener {
            // Observed with the view lifecycle owner, so no callback reaches a destroyed view. The
            // result is checked again on every click, by one observer: a new click replaces the one
            // an earlier click left waiting.
            dashboardViewModel.isLoading.removeObservers(viewLifecycleOwner)
            // LiveData delivers its current value to a new observer, so a click made after
            // isLoading already holds a value is answered at once. True means the flow may
            // proceed; false shows the warning dialog.
            dashboardViewModel.isLoading.observe(viewLifecycleOwner) { isAvailable ->
                if (isAvailable) {
                    // Set in the activity-scoped model before navigating, so the next destinations
                    // can read that they were reached through the digital signature flow.
                    sharedDataViewModel.setDigitalSignatureFlow(true)
                    val msau = MsauProvider.msau
                    // Not activated yet: show the signing rules first; otherwise open the certificate,
                    // starting a session beforehand if none is active
                    if (!hasRegisteredKeys(msau)) {
                        navigateToSignRules()
                    } else if (isUserLoggedIn(msau)) {
                        navigateToCertDetails()
                    } else {
                        // On success it goes to the certificate details. The session status
                        // callback ignores its argument.
                        startLoginSession(
                            msau,
                            requireActivity(),
                            { navigateToCertDetails() },
                            { _: SessionStatus -> },
                            true
                        )
                    }
                } else {
                    // The warning dialog has only an OK button, and its handler does nothing, so
                    // the user stays on the dashboard.
                    requireContext().showDialogWithResTitle(
                        true,
                        DrawableResources.ic_warning,
                        titleRes = StringResourceIds.sana_error,
                        showOkBtn = true,
                        okBtnTitleRes = StringResourceIds.submit,
                        onClickOkButton = {},
                        showCancelBtn = false,
                        type = DialogType.WARNING
                    )
                }
            }
        }
    }


    // Suspends while the certificate check runs, with the loader shown. The loader is hidden after
    // either branch, so onAllRequirementsMet runs while it is still visible. Example: device
    // secure and certificate valid but no code stored, so the help sheet opens with security true
    // and certificate true.
    private suspend fun checkRequirements(
        onAllRequirementsMet:() -> Unit){

        val isDeviceSecure = isDeviceSecure()
        uiCommunicationListener.showLoading(true)
        val msau = MsauProvider.msau
        val certValid = msau.awaitCertificateValid()
        // All four conditions must hold. Device security and certificate validity are computed
        // first, so the help sheet always receives both.
        if (SessionManager.instance.isCustomerEnabled() && SessionManager.instance.hasSanaCode() && isDeviceSecure && certValid){
            onAllRequirementsMet()
        } else {
            showPromissoryNoteHelp(
                isDeviceSecure,
                certValid
            )
        }
        uiCommunicationListener.showLoading(false)

    }

    // The tap only opens the role selector; what happens next is decided in onRoleSelected and
    // onRoleCancelled.
    private fun setupContractSignatureClick() {
        binding.contractSignatureCard.cardContainer.setOnClickListener {
            showLoanRoleSelector()
        }

    }

    // Stores the role "Owner" in the shared model. The requirement check then runs in the view
    // lifecycle scope, so it is cancelled if the view is destroyed meanwhile.
    override fun onRoleSelected() {
        sharedDataViewModel.setLoanRole("Owner")
        viewLifecycleOwner.lifecycleScope.launch {
            checkRequirements {
                findNavControllerOrNull()?.safeNavigate(
                    DashboardFragmentDirections.actionDashboardFragmentToNavContractSignature()
                )
            }

        }
    }

    // Dismissing the role selector leads to the contract list rather than staying on the
    // dashboard.
    override fun onRoleCancelled() {
        findNavControllerOrNull()?.safeNavigate(DashboardFragmentDirections.actionDashboardFragmentToNavContractList())
    }

    private fun showLoanRoleSelector() {
        // Shown on the activity's fragment manager under the tag "bottomSheet", the same tag the
        // help sheet uses.
        loanRoleSelectorFragment = LoanRoleSelectorFragment(this@DashboardFragment)
        loanRoleSelectorFragment.isCancelable = true
        loanRoleSelectorFragment.show(
            requireActivity().supportFragmentManager,
            "bottomSheet"
        )
    }


    private fun setupPromissoryNoteClick() {
        binding.promissoryNoteCard.cardContainer.setOnClickListener {
            // The promissory note card navigates directly, with no requirement check.
            findNavControllerOrNull()?.safeNavigate(
                DashboardFragmentDirections.actionDashboardFragmentToNavPromissoryNote()
            )
        }
    }

    private fun navigateToCertDetails() {
        findNavControllerOrNull()?.safeNavigate(
            DashboardFragmentDirections.navigateTocertDetailsFragment()
        )
    }

    private fun navigateToProfile() {
        findNavControllerOrNull()?.safeNavigate(
            DashboardFragmentDirections.actionDashboardFragmentToNavProfile()
        )
    }

    private fun navigateToSignRules() {
        findNavControllerOrNull()?.safeNavigate(
            DashboardFragmentDirections.navigateToSignRulesFragment()
        )
    }

    private fun observeStateMessages() {
        // Null states are skipped; every non-null state is passed to renderState.
        dashboardViewModel.uiState.observe(viewLifecycleOwner) {
            it?.let(::renderState)
        }
    }


    private fun renderState(state: DashboardState) {
        // Name and family are joined by one space, e.g. "Ana" and "Ruiz" give "Ana Ruiz".
        binding.txtFullName.text = "${state.name} ${state.family}"
        setLoading(state.isLoading)
        // When a queued message reports back, the PromissoryNoteClick event is sent to the view
        // model.
        showQueuedMessage(context, state.queue, object : StateMessageCallback {
            override fun onStateMessage() {
                dashboardViewModel.onEvent(DashboardAction.PromissoryNoteClick.INSTANCE)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Initial Load
        dashboardViewModel.onEvent(DashboardAction.ContractSignatureClick.INSTANCE)
        // Customer info is refreshed only while no code is stored in SessionManager.
        if (!SessionManager.instance.hasSanaCode()) {
            dashboardViewModel.refreshCustomerInfo()
        }
    }

    override fun closeAndExit() {
        // finishAffinity finishes this activity and the ones below it in the task that share its
        // affinity.
        requireActivity().finishAffinity()
    }

    private fun showPromissoryNoteHelp(
        securityConfig: Boolean,
        hasValidCert:Boolean,
    ) {
        // The sheet receives each requirement flag separately so it can show which requirement is
        // met. The certificate status is passed as GOOD, with hasValidCert as the validity flag.
        promissoryNoteHelpFragment = PromissoryNoteHelpSheet()
        promissoryNoteHelpFragment.isCancelable = true
        promissoryNoteHelpFragment.setCustomerEnabled(SessionManager.instance.isCustomerEnabled())
        promissoryNoteHelpFragment.setSanaEnabled(SessionManager.instance.hasSanaCode())
        promissoryNoteHelpFragment.setSecurityEnabled(securityConfig)
        promissoryNoteHelpFragment.setDigitalAuthenticationEnabled(isUserRegistered(msau))
        promissoryNoteHelpFragment.setDigitalSignatureStatus(DigitalSignatureStatus(
            hasValidCert,
            CertInfo.CertValidationStatus.GOOD
        ))
        promissoryNoteHelpFragment.setDigitalAuthenticationEnabled(isUserRegistered(msau))
        promissoryNoteHelpFragment.show(
            requireActivity().supportFragmentManager,
            "bottomSheet"
        )
    }


}
