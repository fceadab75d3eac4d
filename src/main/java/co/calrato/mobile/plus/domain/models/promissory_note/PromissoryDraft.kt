/*
 * Immutable record of one promissory draft that reuses the IpgUrlInfo type nested in
 * DraftResponse.
 */
package co.calrato.mobile.plus.domain.models.promissory_note

import unnamed.DraftResponse

/**
 * Only id, requestId, promissoryId and rrn are non-null; the amounts and dueDate are nullable
 * strings, not numbers or dates.
 */
data class PromissoryDraft(
    val id: Long,
    val requestId: String,
    val promissoryId: String,
    val unSignedPdf: String?,
    val amount: String?,
    val taxAmount: String?,
    val totalAmount: String?,
    val promissoryState: String?,
    val nationalCode: String?,
    val phoneNumber: String?,
    val issuerFullName: String?,
    val accountNumber: String?,
    val address: String?,
    val recipientFullName: String?,
    val dueDate: String?,
    val ipgUrlInfo: DraftResponse.IpgUrlInfo?,
    val rrn: Long,
)
