/*
 * Its one case is an object, so every dismissal sends the same instance.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.result

/**
 * What the issuance result screen tells its view model: the message on show was dismissed.
 */
sealed interface PromissoryNoteIssuanceResultEvent {
    object DialogDismissed : PromissoryNoteIssuanceResultEvent
}
