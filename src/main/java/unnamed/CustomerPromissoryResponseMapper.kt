/*
 * Converts the promissory-note list response into domain notes. Every missing field gets a fixed
 * default, so the domain items hold no nulls except paymentId. The Context is used only to format
 * each note's status as display text.
 */
package unnamed

import android.content.Context
import co.calrato.mobile.plus.domain.models.promissory_note.PersonType

object CustomerPromissoryResponseMapper {
    fun toDomain(dto: CustomerPromissoryResponseDto, context: Context): CustomerPromissoryNotes =
        CustomerPromissoryNotes(
            dto.list.orEmpty().map { item ->
                val status = item.state ?: PromissoryStatus.PUBLISHED
                // Arguments are positional, so their order must match PromissoryItem's
                // constructor. Missing strings become empty, amount becomes 0, the recipient and
                // issuer types become REAL, and isGuaranteed becomes false.
                CustomerPromissoryNotes.PromissoryItem(
                    item.creationTime.orEmpty(),
                    item.creationDate.orEmpty(),
                    PromissoryStatusFormatter.format(status, context),
                    status,
                    CustomerPromissoryNotes.PromissoryItem.Issuer(
                        item.issuerNationalCode.orEmpty(),
                        item.issuerCellphone.orEmpty(),
                        item.issuerFullName.orEmpty(),
                    ),
                    item.issuerAccountNumber.orEmpty(),
                    item.recipientType ?: RecipientType.REAL,
                    item.recipientFullName.orEmpty(),
                    item.amount ?: 0L,
                    item.dueDate.orEmpty(),
                    item.promissoryId.orEmpty(),
                    item.paymentId,
                    item.isGuaranteed ?: false,
                    item.issuerType ?: PersonType.REAL,
                )
            }
        )
}
