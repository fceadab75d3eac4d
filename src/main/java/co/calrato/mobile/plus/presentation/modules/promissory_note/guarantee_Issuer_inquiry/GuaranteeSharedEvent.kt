/*
 * Its one case is a singleton, so each dismissal sends the same object.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry

/**
 * What the guarantee screens tell their shared view model: the message on show was dismissed.
 */
sealed interface GuaranteeSharedEvent {
    object RemoveHeadFromQueue : GuaranteeSharedEvent
}
