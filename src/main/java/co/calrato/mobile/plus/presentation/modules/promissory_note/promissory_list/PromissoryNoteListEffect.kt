/*
 * OpenPdf carries only the id, leaving the receiver to find the file in the cache; ShowError
 * carries nothing.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.promissory_list

/**
 * One-shot events of the list screen: a note's PDF is in the cache under its promissory id, or
 * fetching it failed.
 */
sealed interface PromissoryNoteListEffect {
    data class OpenPdf(val promissoryId: String) : PromissoryNoteListEffect
    object ShowError : PromissoryNoteListEffect
}
