/*
 * Builds the domain InquiryResponse from a DTO whose fields may be null, giving every field a
 * non-null value.
 */
package unnamed

import android.content.Context

object InquiryResponseMapper {
    /**
     * The defaults are id -1, amount 0, empty text and transferable false. Status is formatted
     * with the context, and paid is true only for PaymentStatus.PAID, so a null payment status
     * counts as unpaid.
     */
    fun toDomain(dto: InquiryResponseDto, context: Context): InquiryResponse = InquiryResponse(
        dto.id ?: -1,
        dto.promissoryId.orEmpty(),
        dto.requestId.orEmpty(),
        dto.iban.orEmpty(),
        dto.recipientNationalId.orEmpty(),
        dto.recipientPhone.orEmpty(),
        dto.recipientFullname.orEmpty(),
        dto.paymentPlace.orEmpty(),
        dto.amount ?: 0L,
        dto.dueDate.orEmpty(),
        dto.description.orEmpty(),
        dto.transferable ?: false,
        dto.status?.let { PromissoryStatusFormatter.format(it, context) }.orEmpty(),
        dto.paymentStatus == PaymentStatus.PAID,
        dto.paymentComments.orEmpty(),
    )
}
