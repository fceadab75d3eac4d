/*
 * Shows a screen with two cards that lead either to the list of issued promissory notes or to the
 * list of drafts. initViews sets up the bottom navigation and the toolbar, whose back arrow goes
 * through onBackClicked to navigateBack, then calls setupUi to fill both cards and attach their
 * click listeners. includeFirst holds the draft card and includeSecond the issued card. Every
 * navigation uses findNavControllerOrNull, so when no controller is found a tap or back press does
 * nothing.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.list_selection

import unnamed.BaseFragment
import unnamed.ContentLayoutBinding
import unnamed.LayoutIds
import unnamed.StringResourceIds
import unnamed.DrawableResources
import unnamed.findNavControllerOrNull
import unnamed.safeNavigate

class ListSelectionFragment :
    BaseFragment<ContentLayoutBinding>(LayoutIds.fragment_list_selection) {

    /**
     * The toolbar is shown before setupUi runs, and its back callback is wired to the same
     * navigateBack used by the fragment's own back handling.
     */
    override fun ContentLayoutBinding.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()
        uiCommunicationListener.showToolbar(
            title = resources.getString(StringResourceIds.promissory_list),
            onBackButtonPressedCallBack = { onBackClicked() },
        )
        setupUi()
    }

    override fun navigateBack() {
        // Moves up one level in the navigation graph; a null controller skips the call.
        findNavControllerOrNull()?.navigateUp()
    }

    /**
     * Content is bound before the listeners, and each card gets its own destination.
     */
    private fun setupUi() {
        bindIssuedCard()
        bindDraftCard()
        bindIssuedClick()
        bindDraftClick()
    }

    /**
     * The second included card stands for issued notes; it shares its icon and background with the
     * draft card and differs only in its strings.
     */
    private fun bindIssuedCard() {
        binding.includeSecond.txtTitle.text =
            requireContext().resources.getString(StringResourceIds.promissory_note_issued_list)
        binding.includeSecond.txtDetail.text = requireContext().resources.getString(StringResourceIds.promissory_note_list_detail)
        binding.includeSecond.imgIcon.setImageResource(DrawableResources.ic_promissory_note)
        binding.includeSecond.cardContainer.setBackgroundResource(DrawableResources.shape_rec_bg_blue_radius_10dp)
    }

    /**
     * The first included card stands for drafts.
     */
    private fun bindDraftCard() {
        binding.includeFirst.txtTitle.text =
            requireContext().resources.getString(StringResourceIds.promissory_note_draft_list)
        binding.includeFirst.txtDetail.text = requireContext().resources.getString(StringResourceIds.promissory_note_draft_list_detail)
        binding.includeFirst.imgIcon.setImageResource(DrawableResources.ic_promissory_note)
        binding.includeFirst.cardContainer.setBackgroundResource(DrawableResources.shape_rec_bg_blue_radius_10dp)
    }

    private fun bindDraftClick() {
        binding.includeFirst.cardContainer.setOnClickListener {
            onDraftClicked()
        }
    }

    private fun bindIssuedClick() {
        binding.includeSecond.cardContainer.setOnClickListener {

            onIssuedClicked()
        }
    }

    private fun onBackClicked() {
        navigateBack()
    }

    private fun onIssuedClicked() {
        navigateToIssuedList()
    }
    private fun onDraftClicked() {
        navigateToDraftList()
    }

    private fun navigateToIssuedList() {
        // The safe call means that a missing nav controller turns this tap into a no-op.
        findNavControllerOrNull()?.safeNavigate(
            ListSelectionFragmentDirections.toPromissoryNoteList()
        )
    }

    private fun navigateToDraftList() {
        findNavControllerOrNull()?.safeNavigate(
            ListSelectionFragmentDirections.toPromissoryDraftList("")
        )
    }
}
