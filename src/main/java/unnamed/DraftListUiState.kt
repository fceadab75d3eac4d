package unnamed

import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePublishFinalizeResponse
import co.calrato.mobile.plus.domain.models.promissory_note.PromissoryDraft

/**
 * The draft list's state: the customer's draft (null until loaded), whether the last cancel went
 * through, the finalized note once publishFinalize succeeds, and the queue of messages.
 */
data class DraftListUiState(
    val dialogQueue: DialogQueue<StateMessage> = DialogQueue(),
    val isInitialized: Boolean = false,
    val isLoading: Boolean = false,
    val isSuccess: Boolean? = null,
    val promissoryDrafts: List<PromissoryDraft>? = null,
    val publishFinalizeResponse: PromissoryNotePublishFinalizeResponse? = null,
)
