package unnamed

import kotlinx.serialization.Serializable

/**
 * Body of dot-promissory-note/payment/ipgTokenUrl: the published note whose wage is paid.
 */
@Serializable
data class PaymentRequestDto(
    val id: Long,
)
