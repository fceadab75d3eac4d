/*
 * Maps the payment response DTO into an AuthPayment, copying its three fields in order.
 */
package unnamed

/**
 * The payment gateway session: its token, the page to open and until when it is valid.
 */
data class AuthPayment(
    val token: String,
    val url: String,
    val validationTime: String,
)

fun AuthPaymentResponseDto.toAuthPayment(): AuthPayment = AuthPayment(token, url, validationTime)
