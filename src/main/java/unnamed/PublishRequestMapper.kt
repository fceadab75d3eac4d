/*
 * Copies a PublishRequest into its DTO field by field; only the due date is converted.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId
import kotlinx.datetime.toKotlinLocalDate

object PublishRequestMapper {
    fun toDto(request: PublishRequest): PublishRequestDto = PublishRequestDto(
        iban = request.iban,
        recipientNationalCode = request.recipientNationalCode,
        recipientType = request.recipientType,
        recipientPhone = request.recipientPhone,
        recipientFullName = request.recipientFullName,
        paymentPlace = request.paymentPlace,
        amount = request.amount,
        dueDate = request.dueDateMillis?.let {
            // The epoch milliseconds become a calendar date in the device's time zone, so an
            // instant just after midnight UTC falls on the previous day in a zone west of UTC. A
            // null dueDateMillis stays null.
            Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate().toKotlinLocalDate()
        },
        description = request.description,
        transferable = request.transferable,
        issuerAddress = request.issuerAddress,
    )
}
