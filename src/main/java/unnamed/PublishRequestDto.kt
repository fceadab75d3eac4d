/*
 * Serializable publish request carrying an IBAN, recipient details, amount, due date, description,
 * a transferable flag and the issuer address.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.promissory.model.publish.PublishRequestDto")
data class PublishRequestDto(
    val iban: String,

    val recipientNationalCode: String?,

    val recipientType: RecipientType,

    val recipientPhone: String?,

    val recipientFullName: String?,

    val paymentPlace: String?,

    val amount: Long,

    val dueDate: kotlinx.datetime.LocalDate?,

    val description: String?,

    val transferable: Boolean,

    val issuerAddress: String,
)
