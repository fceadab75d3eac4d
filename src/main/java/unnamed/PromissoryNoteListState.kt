package unnamed

/**
 * The list screen's three tabs, each null until first loaded: notes (issued by the customer),
 * moreNotes (guaranteed) and refreshedNotes (payable to the customer); and the queue of messages.
 */
data class PromissoryNoteListState(
    val dialogQueue: DialogQueue<StateMessage> = DialogQueue(),
    val isLoading: Boolean = false,
    val notes: List<CustomerPromissoryNotes.PromissoryItem>? = null,
    val moreNotes: List<CustomerPromissoryNotes.PromissoryItem>? = null,
    val refreshedNotes: List<CustomerPromissoryNotes.PromissoryItem>? = null,
)
