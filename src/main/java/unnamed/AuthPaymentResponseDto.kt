/*
 * Serializable payment authorization reply holding a token, URL and validation time as strings.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.data.model.AuthPaymentResponseDto")
data class AuthPaymentResponseDto(
    val token: String,
    val url: String,
    val validationTime: String
)
