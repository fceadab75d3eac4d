/*
 * Immutable draft record whose identifiers, unsigned PDF, amounts and state are all plain strings.
 */
package co.calrato.mobile.plus.domain.models.promissory_note

data class DraftTempPromissory(
    val requestId: String,
    val promissoryId: String,
    val unSignedPdf: String,
    val amount: String,
    val taxAmount: String,
    val promissoryState: String
)
