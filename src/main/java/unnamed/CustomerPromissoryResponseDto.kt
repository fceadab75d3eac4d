/*
 * Decodes a customer's promissory-note listing with kotlinx.serialization into a nullable count
 * plus a nullable list of items. Each item is flat and holds the issuer, recipient, amount, dates
 * and status. Every property is nullable, so an explicit null value decodes without error.
 */
package unnamed

import co.calrato.mobile.plus.domain.models.promissory_note.PersonType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name fixes the descriptor name, so it is also what a polymorphic type
 * discriminator would carry, whatever the Kotlin class or package is called.
 */
@Serializable
@SerialName("co.calrato.promissory.model.CustomerPromissoryResponseDto")
data class CustomerPromissoryResponseDto(
    val count: Int?,
    val list: List<CustomerPromissoryItemDto>?
) {
    /**
     * Wire keys match property names except issuerNN and recipientNN, which map to the
     * national-code properties. The amount and remainingAmount values are Long.
     */
    @Serializable
    @SerialName("co.calrato.promissory.model.CustomerPromissoryResponseDto.CustomerPromissoryItemDto")
    data class CustomerPromissoryItemDto(
        val issuerType: PersonType?,
        val issuerSanaCheck: Boolean?,
        val issuerCellphone: String?,
        val issuerFullName: String?,
        val issuerAddress: String?,
        val issuerPostalCode: String?,

        val recipientType: RecipientType?,
        val recipientCellphone: String?,
        val recipientFullName: String?,

        val paymentPlace: String?,
        val amount: Long?,
        val remainingAmount: Long?,
        val dueDate: String?,
        val description: String?,

        val clientName: String?,
        val enClientName: String?,
        val transferable: Boolean?,
        val state: PromissoryStatus?,
        val isGuaranteed: Boolean?,
        val isEndorsed: Boolean?,

        val creationDate: String?,
        val creationTime: String?,

        val paymentId: Long?,
        val enAgentName: String?,
        val promissoryId: String?,

        @SerialName("issuerNN") val issuerNationalCode: String?,
        val issuerAccountNumber: String?,

        @SerialName("recipientNN") val recipientNationalCode: String?,
        val tpn: String?
    )
}
