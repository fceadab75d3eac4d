/*
 * Shows a loan contract PDF and lets the user sign it once they tick a confirmation checkbox. The
 * PDF arrives as base64 text from the activity-scoped shared view model. Signing sends the
 * contract id from the navigation arguments to the fragment's own view model, starting a login
 * session first if the user is not logged in. Each state the view model emits updates the loading
 * indicators and shows queued messages. Once a state carries a signed loan file, that file is
 * stored in the shared view model and the user is taken to the result screen.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_view

import android.util.Base64
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import co.calrato.mobile.plus.presentation.modules.shared.SharedDataViewModel
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus
import unnamed.BaseScrollBinding
import unnamed.BaseFragment
import unnamed.Hilt_ContractReviewFragment
import unnamed.CommonStringRes
import unnamed.ContractInquiryRequest
import unnamed.ContractReviewFragmentArgs
import unnamed.ContractReviewFragmentDirections
import unnamed.ContractReviewState
import unnamed.LayoutIds
import unnamed.MessageType
import unnamed.MsauProvider
import unnamed.StringResourceIds
import unnamed.isUserLoggedIn
import unnamed.findNavControllerOrNull
import unnamed.printError
import unnamed.safeNavigate
import unnamed.MessageUtils
import unnamed.showQueuedMessage
import unnamed.startLoginSession

@AndroidEntryPoint
class ContractReviewFragment : Hilt_ContractReviewFragment<BaseScrollBinding>(LayoutIds.fragment_contract_review) {
    /**
     * Activity-scoped, so the contract PDF and the signed loan file outlive this fragment and are
     * visible to the other screens in the same activity.
     */
    private val sharedViewModel: SharedDataViewModel by activityViewModels()
    private val contractViewModel: ContractReviewViewModel by viewModels()
    private val args: ContractReviewFragmentArgs by navArgs()

    /**
     * Mirrors the checkbox. A new fragment instance starts at false, so the user must tick the box
     * before signing is allowed.
     */
    private var termsAccepted = false

    private fun navigateToDashboard(b: Boolean) {
        if (b)
            findNavControllerOrNull()?.safeNavigate(ContractReviewFragmentDirections.actionContractReviewFragmentToDashboardFragment())
    }

    /**
     * Navigation inside saveLoanFile is requested before the message queue is shown. A queued
     * message whose callback fires reloads the contract through a Load event.
     */
    private fun handleState(it: ContractReviewState) {
        uiCommunicationListener.showLoading(it.isLoading)
        // isLoading is nullable, so a null value leaves the button out of its loading state.
        binding.acceptButton.setLoading(it.isLoading == true)
        saveLoanFile(it.signedLoanFile)
        showQueuedMessage(context, it.queue, object : StateMessageCallback{
            override fun onStateMessage() {
                contractViewModel.onEvent(ContractViewAction.Load.INSTANCE)
            }
        })
    }

    override fun navigateBack() {
        findNavControllerOrNull()?.navigateUp()
    }

    private fun onSessionStatus(status: SessionStatus) {

    }

    private fun setupViews() {
        showPdf(sharedViewModel.getContractPdf())
        binding.acceptButton.also {
            it.setText(getString(CommonStringRes.accept_and_continue))
            it.setOnClickListener {
                // While the box is unticked, a tap only shows a fixed error message and sends
                // nothing to the view model.
                if (termsAccepted)
                    signContract()
                else
                    showError("لطفا صحت اطلاعات را تایید نمایید.")
            }
        }
        binding.termsCheckBox.also {
            it.setOnCheckedChangeListener { compoundButton, b ->
                termsAccepted = b
            }
        }
    }

    private fun saveLoanFile(loanFile: String?) {
        // A null file means the contract is not signed yet. Every state that carries a non-null
        // file stores it again and navigates again.
        loanFile?.let {
            sharedViewModel.setLoanFile(it)
            navigateToResult()
        }
    }

    private fun startSigningWithContract() {
        contractViewModel.onEvent(ContractViewAction.Sign(ContractInquiryRequest(args.contractId)))
    }

    /**
     * When the user is not logged in, signing waits for the login session's success callback
     * instead of running at once.
     */
    private fun signContract() {
        val msau = MsauProvider.msau
        if (!isUserLoggedIn(msau)) {
            startLoginSession(
                msau = msau,
                activity = requireActivity(),
                onSuccess = ::startSigningWithContract,
                onFail = ::onSessionStatus,
                isFinalFragment = true
            )
        }
        else {
            contractViewModel.onEvent(ContractViewAction.Sign(ContractInquiryRequest(args.contractId)))
        }

    }

    /**
     * An invalid base64 string makes decode throw. That exception, or any exception from the PDF
     * loader, is only logged, so the view keeps its layout visibility.
     */
    private fun showPdf(pdfBase64: String) {

        try {
            val decodedBytes = Base64.decode(pdfBase64, Base64.DEFAULT)
            binding.pdfView.fromBytes(decodedBytes).load()
            binding.pdfView.visibility = View.VISIBLE

        } catch (e: Exception) {
            e.printError()
        }
    }

    private fun observeViewModel() {
        contractViewModel.apply {
            dialogState.observe(viewLifecycleOwner) { it?.let(::handleState) }
            isLoading.observe(viewLifecycleOwner) { it?.let(::navigateToDashboard) }
        }
    }

    /**
     * Builds the toolbar first, with its back button wired to navigateBack. Listeners are attached
     * and LiveData is observed through the view lifecycle.
     */
    override fun BaseScrollBinding.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()
        uiCommunicationListener.showToolbar(
            title = resources.getString(StringResourceIds.contract_signature_title1),
            onBackButtonPressedCallBack = ::navigateBack
        )

        setupViews()
        observeViewModel()

    }

    private fun navigateToResult() {
        findNavControllerOrNull()?.safeNavigate(
            ContractReviewFragmentDirections.actionContractReviewFragmentToContractResultFragment()
        )
    }

    private fun showError(message: String) {

        MessageUtils.show(requireActivity(), MessageType.FAIL, message)
    }
}
