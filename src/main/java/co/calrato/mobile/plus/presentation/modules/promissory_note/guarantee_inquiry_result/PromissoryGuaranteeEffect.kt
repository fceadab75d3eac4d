/*
 * Sealed with two data classes, so a when needs two branches, and effects holding equal payloads
 * compare equal.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_inquiry_result

import unnamed.GuaranteeResult

/**
 * One-shot outcomes of the guarantee flow: the request was accepted (the note to preview), or the
 * guarantee was finalized (the note's treasury id).
 */
sealed interface PromissoryGuaranteeEffect {
    data class Submitted(val response: GuaranteeResult) : PromissoryGuaranteeEffect
    data class Finalized(val promissoryId: String) : PromissoryGuaranteeEffect
}
