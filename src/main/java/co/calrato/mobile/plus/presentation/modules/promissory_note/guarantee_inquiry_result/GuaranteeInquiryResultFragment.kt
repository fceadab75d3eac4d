/*
 * Shows the details of a promissory note passed in through navigation arguments and lets the user
 * accept and guarantee it. Pressing the accept button with the confirmation box ticked starts a
 * login session. On success, it asks the nav-graph-scoped shared view model to run the guarantee
 * inquiry for the note's id. The screen then reacts to that shared model: its uiState drives the
 * loading indicator and a queue of dialog messages, and its Finalized effect moves the user on to
 * the result screen.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_inquiry_result

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry.GuaranteeSharedEvent
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry.GuaranteeSharedViewModel
import co.calrato.mobile.plus.utils.state.StateMessageCallback

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import unnamed.BaseFragment
import unnamed.Hilt_GuaranteeInquiryResultFragment
import unnamed.FragmentGuaranteeInquiryResultBinding
import unnamed.GuaranteeInquiryResultFragmentArgs
import unnamed.LayoutIds
import unnamed.MessageType
import unnamed.MessageUtils
import unnamed.MsauProvider
import unnamed.NavigationUtils
import unnamed.ResourceIds
import unnamed.StringResourceIds
import unnamed.format
import unnamed.showQueuedMessage
import unnamed.startLoginSession

@AndroidEntryPoint
class GuaranteeInquiryResultFragment : Hilt_GuaranteeInquiryResultFragment<FragmentGuaranteeInquiryResultBinding>(LayoutIds.fragment_guarantee_inquiry_result) {

    private val viewModel: GuaranteeInquiryResultViewModel by viewModels()

    /**
     * Scoped to the promissory guarantee navigation graph, so this instance and its uiState and
     * effect flow are shared with the other screens in that graph and outlive this fragment.
     */
    private val sharedViewModel: GuaranteeSharedViewModel by hiltNavGraphViewModels(ResourceIds.promissory_guarantee_navigation)

    /**
     * promissoryInfo is read both to fill the views and, later inside the login callback, to get
     * the id sent with the inquiry.
     */
    private val navArgs: GuaranteeInquiryResultFragmentArgs by navArgs()

    /**
     * Sets up the bottom navigation and toolbar before filling the views, and wires the toolbar
     * back button to navigateBack.
     */
    override fun FragmentGuaranteeInquiryResultBinding.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()
        uiCommunicationListener.showToolbar(
            onBackButtonPressedCallBack = { navigateBack() },
            title = resources.getString(StringResourceIds.promissory_note_guarantee)
        )
        bindViews()
    }

    private fun bindViews() {
        val inquiry = navArgs.promissoryInfo

        // The formatted amount is followed by the rial unit label and a trailing space.
        binding.amountText.text = "${inquiry.amount.format()} ریال "
        binding.issuerNameText.text = inquiry.issuerFullname
        binding.issuerIdText.text = inquiry.issuerNationalCode
        binding.dueDateText.text = inquiry.dueDate
        binding.treasurySerialText.text = inquiry.promissoryId
        binding.receiverNameText.text = inquiry.recipientFullname
        binding.receiverIdText.text = inquiry.recipientNationalId
        binding.paymentPlaceText.text = inquiry.paymentPlace
        binding.descriptionText.text = inquiry.description
        binding.issueDateText.text = inquiry.issueDate

        binding.acceptButton.apply {
            setText(getString(StringResourceIds.accept_and_guarantee))
            setOnClickListener {
                // The box must be ticked before any login starts; otherwise nothing is requested
                // and only an error message is shown.
                if (binding.confirmCheckBox.isChecked) {
                    // The inquiry is sent only from onSuccess; a failed login shows a generic
                    // retry error and sends nothing.
                    startLoginSession(
                        msau = MsauProvider.msau,
                        activity = requireActivity(),
                        isFinalFragment = true,
                        onSuccess = { sharedViewModel.inquireGuarantee(navArgs.promissoryInfo.id) },
                        onFail = { _ -> showError("خطایی رخ داد مجددا تلاش کنید") }
                    )
                } else {
                    showError("لطفا صحت اطلاعات را تایید نمایید.")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The effect collector and the uiState observer below are both tied to the view lifecycle,
        // so they end when the view is destroyed and are set up again for a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle, inside the view's scope
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only Finalized is handled here. Other effects are ignored by this screen.
                sharedViewModel.effectFlow.collect { effect ->
                    when (effect) {
                        is PromissoryGuaranteeEffect.Finalized -> {
                            // Finalized carries the note id that is passed on to the result
                            // screen.
                            openResult(effect.promissoryId)
                        }

                        else -> {}
                    }
                }
            }
        }
        // Each state update toggles the loading indicator and hands the pending dialog queue to
        // showQueuedMessage.
        sharedViewModel.uiState.observe(viewLifecycleOwner, { state ->
            uiCommunicationListener.showLoading(state.isLoading)
            showQueuedMessage(context, state.dialogQueue, object : StateMessageCallback {
                override fun onStateMessage() {
                    // Dismissing a message removes it from the shared queue it was shown from.
                    sharedViewModel.onTriggerEvent(GuaranteeSharedEvent.RemoveHeadFromQueue)
                }
            })
        })
    }

    /**
     * Navigates forward to the result destination, with the promissory id as the action argument.
     */
    private fun openResult(promissoryId: String) {
        findNavController().navigate(
            GuaranteeInquiryResultFragmentDirections.actionToResult(promissoryId)
        )
    }

    private fun showError(message: String) {
        MessageUtils.show(requireActivity(), MessageType.FAIL, message)
    }

    /**
     * The null-safe call means a back press does nothing when no nav controller is found.
     */
    override fun navigateBack() {
        NavigationUtils.findNavControllerOrNull(this)?.navigateUp()
    }
}
