package unnamed

import kotlinx.serialization.Serializable

/**
 * Answer of dot-promissory-note/publish and publishGuarantee: the note as the server recorded it.
 */
@Serializable
data class PublishResponseDto(
    val id: Long? = null,
    val promissoryId: String? = null,
    val requestId: String? = null,
    val iban: String? = null,
    val status: PromissoryStatus? = null,
    val recipientNationalId: String? = null,
    val recipientPhone: String? = null,
    val recipientFullname: String? = null,
    val paymentPlace: String? = null,
    val recipientType: String? = null,
    val dueDate: String? = null,
    val description: String? = null,
    val transferable: Boolean? = null,
    val issuerAddress: String? = null,
    val paymentComments: String? = null,
    val amount: AmountInfoDto? = null,
    val unsignedPdf: String? = null,
)
