/*
 * Shows the user's promissory note drafts in a pull-to-refresh list and turns taps on a row into
 * payment, PDF preview or cancel flows. Setup builds the list, subscribes to the view model's UI
 * state and asks for drafts. Every user action is forwarded as a DraftListAction, and each new
 * DraftListUiState is rendered in one pass: it toggles loading, swaps the list and empty views,
 * navigates on a finalize response and drains the message queue. The fragment itself is the
 * adapter's click, edit and remove listener. It hands finalize results to the activity-scoped
 * shared view model before moving to the result screen.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.draft_list

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePublishFinalizeResponse
import co.calrato.mobile.plus.domain.models.promissory_note.IpgPaymentType
import co.calrato.mobile.plus.domain.models.promissory_note.PromissoryDraft
import co.calrato.mobile.plus.presentation.modules.promissory_note.payment.PromissoryWagePaymentDialog
import co.calrato.mobile.plus.presentation.modules.shared.SharedDataViewModel
import co.calrato.mobile.plus.utils.recyclerview.OnRvItemClickListener
import co.calrato.mobile.plus.utils.recyclerview.OnRvItemEditClickListener
import co.calrato.mobile.plus.utils.recyclerview.OnRvItemRemoveClickListener
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AttrIds
import unnamed.BaseFragment
import unnamed.Hilt_PromissoryDraftListFragment
import unnamed.ColorRes2
import unnamed.DialogType
import unnamed.DraftListUiState
import unnamed.DrawableResources
import unnamed.LayoutIds
import unnamed.MsauProvider
import unnamed.PdfBottomSheetFragment
import unnamed.PromissoryDraftAdapter
import unnamed.PromissoryDraftListFragmentArgs
import unnamed.RefreshListBinding
import unnamed.ResourceIds
import unnamed.StringResourceIds
import unnamed.findNavControllerOrNull
import unnamed.safeNavigate
import unnamed.resolveThemeAttribute
import unnamed.showDialogWithTitle
import unnamed.showQueuedMessage
import unnamed.startLoginSession

@AndroidEntryPoint
class PromissoryDraftListFragment : Hilt_PromissoryDraftListFragment<RefreshListBinding>(
    LayoutIds.fragment_promissory_draft_list
), OnRvItemClickListener<PromissoryDraft>,
    OnRvItemEditClickListener<PromissoryDraft>,
    OnRvItemRemoveClickListener<PromissoryDraft> {

    /**
     * Navigation arguments; only refNum is read from them, and it is copied into the field below
     * at the end of initViews.
     */
    val args by navArgs<PromissoryDraftListFragmentArgs>()
    private val viewModel: PromissoryDraftListViewModel by viewModels()
    private val sharedViewModel: SharedDataViewModel by activityViewModels()
    private var refNum: String = ""
    private val defaultAmount = "0.0"

    lateinit var listAdapter: PromissoryDraftAdapter
    lateinit var wagePaymentDialog: PromissoryWagePaymentDialog
    lateinit var pdfViewFragment: PdfBottomSheetFragment

    /**
     * renderDrafts uses the lateinit listAdapter, so setupRecyclerView has to run before
     * observeViewModel and requestDraftList can lead any state into handleUiState.
     */
    override fun RefreshListBinding.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()
        uiCommunicationListener.showToolbar(
            onBackButtonPressedCallBack = ::navigateBack,
            title = getString(StringResourceIds.draft_promissory)
        )
        setupRecyclerView()
        observeViewModel()
        requestDraftList()
        refNum = args.refNum
    }

    private fun showList() = with(binding) {
        recyclerView.visibility = View.VISIBLE
        lottieAnimation.visibility = View.GONE
        listTitle.visibility = View.GONE
    }

    private fun showEmptyState() = with(binding) {
        recyclerView.visibility = View.GONE
        lottieAnimation.visibility = View.VISIBLE
        lottieAnimation.playAnimation()
        listTitle.visibility = View.VISIBLE
    }

    private fun setupRefreshListener() = with(binding) {
        refreshLayout.setOnRefreshListener {
            requestDraftList()
        }
    }

    /**
     * The adapter receives this fragment three times, once each as its click, edit and remove
     * listener. The first refresh color is resolved from the theme with !!, so this needs an
     * attached context.
     */
    private fun setupRecyclerView() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        itemAnimator = DefaultItemAnimator()
        listAdapter = PromissoryDraftAdapter(
            requireContext(),
            this@PromissoryDraftListFragment,
            this@PromissoryDraftListFragment,
            this@PromissoryDraftListFragment
        )
        adapter = listAdapter
        binding.refreshLayout.setColorSchemeColors(
            this@PromissoryDraftListFragment.context?.resolveThemeAttribute(AttrIds.primaryColor)!!,
            ContextCompat.getColor(requireContext(), ColorRes2.yellow_500)
        )
        setupRefreshListener()
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(viewLifecycleOwner) { handleUiState(it) }
    }

    /**
     * Runs for every emitted state and re-renders all of it. The refresh spinner is cleared only
     * once loading ends, and a null draft list counts as empty. The callback given to
     * showQueuedMessage sends RemoveHeadFromQueue, dropping the head of the dialog queue.
     */
    private fun handleUiState(uiState: DraftListUiState) {
        uiCommunicationListener.showLoading(uiState.isLoading)
        if (!uiState.isLoading) binding.refreshLayout.isRefreshing = false
        renderDrafts(uiState.promissoryDrafts ?: emptyList())
        uiState.publishFinalizeResponse?.let(::showResult)
        showQueuedMessage(context, uiState.dialogQueue, object : StateMessageCallback {
            override fun onStateMessage() {
                viewModel.onEvent(DraftListAction.RemoveHeadFromQueue.INSTANCE)
            }
        })
    }

    /** The finalized note goes to its result screen, which reads its treasury id and signed PDF from the shared flow. */
    private fun showResult(note: PromissoryNotePublishFinalizeResponse) {
        sharedViewModel.finalPromissoryId = note.promissoryId
        sharedViewModel.multiSignedPdf = note.multiSignedPdf
        // The state that ends the loading still holds the answer, and comes when the result is already current.
        findNavControllerOrNull()?.safeNavigate(object : NavDirections {
            override val actionId = ResourceIds.action_PromissoryDraftListFragment_to_PromissoryNoteIssuanceResultFragment
            override val arguments = bundleOf("promissoryId" to note.promissoryId)
        })
    }

    /**
     * A draft that carries a gateway URL is paid first through the wage dialog. One with no URL,
     * because ipgUrlInfo or its url is null, goes straight to publishing.
     */
    override fun onItemClick(position: Int, item: PromissoryDraft) {
        startPayment(item.ipgUrlInfo?.url, item)
    }

    fun startPayment(ipgLink: String?, item: PromissoryDraft) {
        if (ipgLink != null) openIpgLink(ipgLink, item)
        else publishDraft(item.id, item.rrn)
    }

    /**
     * A successful login sends the finalize event with rrn placed before id in PublishFinalize.
     * The second, empty callback does nothing, so the draft stays as it was.
     */
    fun publishDraft(id: Long, rrn: Long) {
        // Finalizing a draft requires an authenticated session
        startLoginSession(
            MsauProvider.msau,
            requireActivity(),
            { viewModel.onEvent(DraftListAction.PublishFinalize(rrn, id)) },
            { },
            true
        )
    }

    /**
     * A new sheet is built on each call, so the field always points at the most recently shown
     * PDF. It is shown on the activity's fragment manager under the tag "bottomSheet", the same
     * tag the payment dialog uses.
     */
    fun showPdf(base64EncodedString: String) {
        pdfViewFragment = PdfBottomSheetFragment().apply {
            isCancelable = true
        }
        pdfViewFragment.setBase64Pdf(base64EncodedString)
        pdfViewFragment.show(requireActivity().supportFragmentManager, "bottomSheet")
    }

    /**
     * The edit action on a row previews its unsigned PDF; a draft without one ignores the tap.
     */
    override fun onItemEditClick(position: Int, item: PromissoryDraft) {
        item.unSignedPdf?.let { showPdf(it) }
    }

    fun showCancelDialog() {
        requireContext().showDialogWithTitle(
            alternateTitle = getString(StringResourceIds.do_you_want_to_cancel_promissory_note),
            okBtnTitleRes = StringResourceIds.submit,
            onClickOkButton = ::cancelDraftList,
            icon = DrawableResources.ic_warning,
            showOkBtn = true,
            cancelable = true,
            showCancelBtn = true,
            type = DialogType.WARNING
        )
    }

    /**
     * The dialog's callback opens the gateway link with ACTION_VIEW, leaving the payment page to
     * whichever app handles the URI.
     */
    fun openIpgLink(ipgLink: String, draft: PromissoryDraft) {
        wagePaymentDialog = PromissoryWagePaymentDialog {
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(ipgLink) })
        }
        wagePaymentDialog.setPaymentType(IpgPaymentType.PromissoryWage)
        // The amounts come from the clicked draft. A missing amount falls back to "0".
        wagePaymentDialog.setAmount(draft.amount ?: "0")
        wagePaymentDialog.setTotalAmount(draft.totalAmount ?: "0")
        wagePaymentDialog.setTaxAmount(draft.taxAmount ?: "0")
        wagePaymentDialog.isCancelable = true
        wagePaymentDialog.show(requireActivity().supportFragmentManager, "bottomSheet")
    }

    /**
     * Row position and item are ignored: the confirmation leads to CancelDraftList, which carries
     * no draft data.
     */
    override fun onItemRemoveClick(position: Int, item: PromissoryDraft) {
        showCancelDialog()
    }

    /**
     * An empty list only hides the RecyclerView and plays the empty-state animation; the adapter
     * keeps whatever it held before. Otherwise drafts.toList() hands the adapter a fresh list
     * instance, and the view cache is sized to the row count, so 12 drafts keep 12 row views
     * cached. notifyDataSetChanged then rebinds every row.
     */
    fun renderDrafts(drafts: List<PromissoryDraft>) {
        if (drafts.isEmpty()) {
            showEmptyState()
        } else {
            showList()
            listAdapter.submitList(drafts.toList())
            with(binding.recyclerView) {
                setItemViewCacheSize(drafts.size)
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Called at setup and on each pull-to-refresh; the spinner started by the pull stops in
     * handleUiState once a non-loading state arrives.
     */
    fun requestDraftList() {
        viewModel.onEvent(DraftListAction.GetDraftList.INSTANCE)
    }

    fun cancelDraftList() {
        viewModel.onEvent(DraftListAction.CancelDraftList.INSTANCE)
    }

    /**
     * Used as the toolbar back action; does nothing when no NavController can be found.
     */
    override fun navigateBack() {
        findNavControllerOrNull()?.navigateUp()
    }
}
