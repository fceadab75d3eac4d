/*
 * Holds one promissory inquiry result: recipient, amount, due date and status fields. Every
 * property is nullable, so a JSON null in any field decodes.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * The generated serializer needs PromissoryStatus and PaymentStatus to be serializable as well.
 */
@Serializable
data class InquiryResponseDto(
    val id: Int?,
    val promissoryId: String?,
    val requestId: String?,
    val iban: String?,
    val recipientNationalId: String?,
    val recipientPhone: String?,
    val recipientFullname: String?,
    val paymentPlace: String?,
    val amount: Long?,
    val dueDate: String?,
    val description: String?,
    val transferable: Boolean?,
    val status: PromissoryStatus?,
    val paymentStatus: PaymentStatus?,
    val paymentComments: String?
)
