/*
 * Because the class is sealed, a when over these effects is exhaustive with three branches. The
 * two data classes compare by value, while CloseScreen is one shared object.
 */
package co.calrato.mobile.plus.presentation.modules.digital_siqnature.help

/**
 * One-off outcomes of the signature request: the wage to pay (total, authentication fee,
 * certificate fee), the payment gateway's page to open, or the wage already paid and the screen
 * closed.
 */
sealed class DigitalSignatureEffect {
    data class ShowWagePayment(val total: Long, val authFee: Long, val certFee: Long) : DigitalSignatureEffect()
    data class OpenUrl(val url: String) : DigitalSignatureEffect()
    data object CloseScreen : DigitalSignatureEffect()
}
