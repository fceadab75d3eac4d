/*
 * Shows a guarantee's result screen. It sets up the bottom navigation and a toolbar whose back
 * arrow leaves the flow. A button opens the signed PDF held by the guarantee flow's shared
 * ViewModel. The screen also mirrors its own ViewModel as a loading indicator and queued messages,
 * and each message, once acknowledged, sends ResetState back so the next one in the queue can
 * appear.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_result

import android.app.Application
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry.GuaranteeSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.Hilt_GuaranteeResultFragment
import unnamed.GuaranteeResultFragmentArgs
import unnamed.LayoutIds
import unnamed.PdfBottomSheetFragment
import unnamed.PdfScreenBinding
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.showQueuedMessage

@AndroidEntryPoint
class GuaranteeResultFragment :
    Hilt_GuaranteeResultFragment<PdfScreenBinding>(LayoutIds.fragment_guarantee_result) {

    @Inject
    lateinit var application: Application

    private val viewModel: GuaranteeResultViewModel by viewModels()
    /**
     * Scoped to the guarantee navigation graph, so it holds the state left by the earlier screens
     * of that flow rather than a fresh instance.
     */
    private val sharedViewModel: GuaranteeSharedViewModel by hiltNavGraphViewModels(
        ViewIds.promissory_guarantee_navigation
    )
    private val args: GuaranteeResultFragmentArgs by navArgs()

    override fun PdfScreenBinding.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()
        uiCommunicationListener.showToolbar(
            title = resources.getString(StringResourceIds.promissory_note_guarantee_result),
            onBackButtonPressedCallBack = { navigateBack() }
        )
        setupPdfButton()
        observeUiState()
    }

    private fun setupPdfButton() {
        with(binding) {
            button.setText(getString(StringResourceIds.see_pdf))
            // The guarantee's signed note, as its finalizing answered it.
            button.setOnClickListener {
                // Nothing opens while the shared state or its finalizeDetails is still null.
                sharedViewModel.uiState.value?.finalizeDetails?.let { note ->
                    PdfBottomSheetFragment().apply { setBase64Pdf(note.multiSignedPdf) }.show(requireActivity().supportFragmentManager, "bottomSheet")
                }
            }
        }
    }

    private fun observeUiState() {
        // Tied to the view's lifecycle, so updates stop once the view is destroyed and resume with
        // a new view.
        viewModel.uiState.observe(viewLifecycleOwner) { ju ->
            uiCommunicationListener.showLoading(ju.isLoading)

            showQueuedMessage(
                context,
                ju.queue,
                stateMessageCallback = {
                    viewModel.onAction(GuaranteeResultAction.ResetState.INSTANCE)
                }
            )
        }
    }

    override fun navigateBack() {
        // With inclusive set, the selection screen is popped too, so back returns to whatever
        // screen preceded it.
        findNavController().popBackStack(
            destinationId = ViewIds.promissoryNoteSelectionFragment,
            inclusive = true
        )
    }
}
