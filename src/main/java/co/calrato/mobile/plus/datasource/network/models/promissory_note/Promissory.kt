/*
 * Holds one promissory note as an immutable data record: issuer and recipient details, amount and
 * remaining amount as Long values, dates and times as strings, and flags for transfer, endorsement
 * and guarantee.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

/**
 * Only promissoryId is a var; because it is a constructor property, reassigning it changes equals
 * and hashCode results.
 */
data class Promissory(
    val issuerType: String,
    val issuerNN: String,
    val issuerCellphone: String,
    val issuerFullName: String,
    val issuerAccountNumber: String,
    val issuerAddress: String,
    val recipientType: String,
    val recipientNN: String,
    val recipientCellphone: String,
    val recipientFullName: String,
    val paymentPlace: String,
    val amount: Long,
    val remainingAmount: Long,
    val dueDate: String,
    val description: String?,
    val creationDate: String,
    val creationTime: String,
    val state: String,
    val agentName: String,
    val enAgentName: String,
    val paymentId: String,
    val tpn: String,
    val transferable: Boolean,
    var promissoryId: String,
    val role: String,
    val isEndorsed: Boolean,
    val isGuaranteed: Boolean,
)
