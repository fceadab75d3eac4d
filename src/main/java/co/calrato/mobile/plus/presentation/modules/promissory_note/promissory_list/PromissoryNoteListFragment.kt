/*
 * A fragment shows one list of promissory notes at a time, chosen by a three-position tab
 * switcher, and takes its data from the view model's `uiState`. Setup configures the toolbar and
 * the recycler view, then observes `uiState`. Every state emission and every tab change calls
 * `refreshList`, which picks the list for `selectedTab` and shows it or an empty state. A tab
 * change first asks the view model to load that tab's data. One-shot effects, collected while the
 * fragment is started, stop a row's loading indicator and may open a cached PDF.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.promissory_list

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import android.app.Application
import co.calrato.mobile.plus.utils.recyclerview.OnRvItemClickListener
import co.calrato.mobile.plus.utils.recyclerview.OnRvItemEditClickListener
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.io.File
import unnamed.AttrIds
import unnamed.BaseRequestListBinding
import unnamed.BaseFragment
import unnamed.Hilt_PromissoryNoteListFragment
import unnamed.ColorRes2 as ColorRes
import unnamed.CustomerPromissoryNotes
import unnamed.LayoutIds
import unnamed.PromissoryNoteDetailSheet
import unnamed.PromissoryNoteListAdapter
import unnamed.PromissoryStatus
import unnamed.StringResourceIds
import unnamed.findNavControllerOrNull
import unnamed.resolveThemeAttribute
import unnamed.showQueuedMessage

@AndroidEntryPoint
class PromissoryNoteListFragment :
    Hilt_PromissoryNoteListFragment<BaseRequestListBinding>(LayoutIds.fragment_promissory_note_list),
    OnRvItemClickListener<CustomerPromissoryNotes.PromissoryItem>,
    OnRvItemEditClickListener<CustomerPromissoryNotes.PromissoryItem> {

    @Inject
    lateinit var applicationContext: Application

    private lateinit var listAdapter: PromissoryNoteListAdapter
    lateinit var promissoryNoteDetailFragment: PromissoryNoteDetailSheet

    private val viewModel: PromissoryNoteListViewModel by viewModels()

    /**
     * Holds a switcher position (0 to 2) and starts on the applicants tab. It is a fragment field,
     * so it is kept when only the view is recreated.
     */
    private var selectedTab = TAB_APPLICANTS

    override fun BaseRequestListBinding.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()
        uiCommunicationListener.showToolbar(
            onBackButtonPressedCallBack = ::navigateBack,
            title = resources.getString(StringResourceIds.issued_promissory),
        )
        setupRecyclerView()
        observeState()
    }

    override fun navigateBack() {
        findNavControllerOrNull()?.navigateUp()
    }

    override fun onItemClick(position: Int, item: CustomerPromissoryNotes.PromissoryItem) {
        showDetail(item)
    }

    /**
     * Starts the row's loading indicator before the request. An `OpenPdf` or `ShowError` effect
     * stops it. On the guarantors tab the status sent is always `GUARANTEE_PUBLISHED`; on other
     * tabs the item's current status is sent unchanged.
     */
    override fun onItemEditClick(position: Int, item: CustomerPromissoryNotes.PromissoryItem) {
        listAdapter.startLoading(item.promissoryId, position)
        viewModel.updateStatus(
            promissoryId = item.promissoryId,
            status = when (binding.tabs.position) {
                TAB_GUARANTORS -> PromissoryStatus.GUARANTEE_PUBLISHED
                else -> item.promissoryStatus
            },
            context = requireActivity(),
        )
    }

    /**
     * A null or empty list shows the empty state. `notifyDataSetChanged` after `submitList` forces
     * every visible row to rebind.
     */
    fun showApplicants(applicantList: List<CustomerPromissoryNotes.PromissoryItem>?) {
        if (!applicantList.isNullOrEmpty()) {
            showList()
            listAdapter.submitList(applicantList)
            listAdapter.notifyDataSetChanged()
        } else {
            showEmptyState()
        }
    }

    /**
     * Each call builds a new sheet and replaces the field, so the field holds only the latest
     * sheet. The sheet is shown on the activity's fragment manager with the tag "bottomSheet", and
     * its success callback does nothing.
     */
    fun showDetail(promissoryNote: CustomerPromissoryNotes.PromissoryItem) {
        promissoryNoteDetailFragment = PromissoryNoteDetailSheet(onSuccessCallBack = {})
        promissoryNoteDetailFragment.apply {
            isCancelable = true
            setPromissoryNote(promissoryNote)
            show(requireActivity().supportFragmentManager, "bottomSheet")
        }
    }

    /**
     * The empty state hides the list and shows and starts the animation together with the text.
     */
    private fun showEmptyState() {
        binding.recyclerView.isVisible = false
        binding.emptyAnimation.apply {
            isVisible = true
            playAnimation()
        }
        binding.emptyText.isVisible = true
    }

    fun showGuarantors(guarantorList: List<CustomerPromissoryNotes.PromissoryItem>?) {
        if (!guarantorList.isNullOrEmpty()) {
            showList()
            listAdapter.submitList(guarantorList)
            listAdapter.notifyDataSetChanged()
        } else {
            showEmptyState()
        }
    }

    /**
     * `showList` undoes `showEmptyState`: the list is visible and both empty-state views are
     * hidden.
     */
    private fun showList() {
        binding.recyclerView.isVisible = true
        binding.emptyAnimation.isVisible = false
        binding.emptyText.isVisible = false
    }

    fun showRecipients(recipientList: List<CustomerPromissoryNotes.PromissoryItem>?) {
        if (!recipientList.isNullOrEmpty()) {
            showList()
            listAdapter.submitList(recipientList)
            listAdapter.notifyDataSetChanged()
        } else {
            showEmptyState()
        }
    }

    private fun setupRecyclerView() {
        // Pull-to-refresh is turned off, so the colour scheme below has no visible effect until it
        // is enabled.
        binding.swipeRefresh.isEnabled = false
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            // `listAdapter` is assigned only here. `refreshList` and the effect handlers use it,
            // and the property is `lateinit`, so they need this to have run first.
            listAdapter = PromissoryNoteListAdapter(
                activity = requireContext(),
                onRvItemClickListener = this@PromissoryNoteListFragment,
                onRvItemEditClickListener = this@PromissoryNoteListFragment,
            )
            adapter = listAdapter
            // The `!!` throws if `context` is null or the attribute lookup returns null.
            binding.swipeRefresh.setColorSchemeColors(
                context?.resolveThemeAttribute(AttrIds.primaryColor)!!,
                ColorRes.yellow_500,
            )
        }
    }

    private fun launchPdfViewer(pdf: File) {
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared in the manifest. `getUriForFile` throws if the file lies outside that
        // provider's configured paths.
        val fileUri = FileProvider.getUriForFile(
            requireActivity(),
            applicationContext.packageName + ".provider",
            pdf,
        )

        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Grants the receiving viewer read access to the content URI, which it could not open
            // otherwise.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(fileUri, "application/pdf")
        }

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun observeState() {
        // Each emission toggles the shared loading indicator and re-renders the current tab.
        // Queued messages are cleared in the view model once they are handled, so later emissions
        // do not repeat them.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.showLoading(state.isLoading)
            refreshList()
            showQueuedMessage(
                context,
                state.dialogQueue,
                object : StateMessageCallback {
                    override fun onStateMessage() {
                        viewModel.clearStateMessages()
                    }
                },
            )
        }
    }

    fun refreshList() {
        val state = viewModel.uiState.value
        // Maps each tab to a state field: position 0 uses `refreshedNotes`, 1 uses `moreNotes`, 2
        // uses `notes`. If no state exists yet, the list is null and the empty state is shown. Any
        // other position matches no branch and leaves the view unchanged.
        when (selectedTab) {
            TAB_RECIPIENTS -> showRecipients(state?.refreshedNotes)
            TAB_GUARANTORS -> showGuarantors(state?.moreNotes)
            TAB_APPLICANTS -> showApplicants(state?.notes)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The switcher shows the tab the list starts on.
        binding.tabs.setPosition(selectedTab, false)
        // Renders whatever state is present now, before any emission arrives.
        refreshList()

        binding.tabs.setOnPositionChangedListener { position ->
            selectedTab = position
            when (position) {
                TAB_RECIPIENTS -> viewModel.ensureNotesRefreshed()
                TAB_GUARANTORS -> viewModel.ensureMoreNotesLoaded()
                TAB_APPLICANTS -> viewModel.loadInitialNotes()
            }
            refreshList()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine is scoped to the view, but collection follows the fragment's own
            // lifecycle. It is cancelled when the fragment stops and restarts when it starts
            // again.
            this@PromissoryNoteListFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is PromissoryNoteListEffect.OpenPdf -> {
                            listAdapter.stopLoading()
                            // The PDF is expected in the activity's cache directory, named by the
                            // promissory id, e.g. "123.pdf" for id "123".
                            launchPdfViewer(File(requireActivity().cacheDir, effect.promissoryId + ".pdf"))
                        }
                        is PromissoryNoteListEffect.ShowError -> listAdapter.stopLoading()
                    }
                }
            }
        }
    }

    /**
     * These values must equal the switcher's positions, since `selectedTab` stores raw positions
     * from the switcher listener.
     */
    companion object {
        // Positions of the tabs switcher
        private const val TAB_RECIPIENTS = 0
        private const val TAB_GUARANTORS = 1
        private const val TAB_APPLICANTS = 2
    }
}
