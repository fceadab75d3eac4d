/*
 * Immutable recipient details plus due date and description, all kept as unvalidated strings.
 */
package co.calrato.mobile.plus.domain.models.promissory_note

data class PromissoryRecipient(
    val recipientPersonType: String,
    val recipientNN:String,
    val recipientCellphone: String,
    val recipientFullName: String,
    val dueDate: String,
    val description: String
)
