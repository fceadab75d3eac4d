/*
 * Screen state the UI renders, with Event as the actions the UI sends back.
 */
package unnamed

/**
 * Screen state with the queue of messages still to show.
 */
data class UiState(
    val dialogQueue: DialogQueue<StateMessage> = DialogQueue(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    /** Id of the message being shown, when it carries one. */
    val messageId: Long? = null,
)

/**
 * Sealed, so a when over events must cover Dismiss and any case added later.
 */
sealed class Event {
    /** The head message has been shown and dismissed. */
    object Dismiss : Event()
}
