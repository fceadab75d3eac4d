/*
 * shown only goes from false to true, and being declared in the body it is ignored by equals.
 */
package unnamed

/**
 * One queued message: what a screen shows once and then removes from its DialogQueue.
 */
data class StateMessage(val message: UiMessage)

/**
 * The text of a queued message, how it is shown and whether it reports a failure or a success.
 */
data class UiMessage(
    val title: String?,
    val style: DialogStyle,
    val level: MessageLevel,
) {
    /** Set once the message is queued to be shown; a message is queued at most once. */
    var shown = false
        private set

    fun markShown() {
        shown = true
    }
}

sealed class DialogStyle {
    /**
     * Default, Error and Success are classes, not objects: each instance is distinct, so test them
     * with is rather than ==.
     */
    class Default : DialogStyle()
}

sealed class MessageLevel {
    class Error : MessageLevel()

    class Success : MessageLevel()
}
