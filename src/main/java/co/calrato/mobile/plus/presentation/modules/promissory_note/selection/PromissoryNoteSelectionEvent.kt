/*
 * A single object case, so every dismissal is the same instance.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.selection

/**
 * What the selection screen tells its view model: the message on show was dismissed.
 */
sealed interface PromissoryNoteSelectionEvent {
    object DismissDialog : PromissoryNoteSelectionEvent
}
