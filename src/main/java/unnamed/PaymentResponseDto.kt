package unnamed

import kotlinx.serialization.Serializable

/**
 * The payment gateway session for a note's wage: its token, the page to open and until when.
 */
@Serializable
data class PaymentResponseDto(
    val token: String? = null,
    val url: String? = null,
    val validationTime: String? = null,
)
