/*
 * Decodes a payment inquiry response into nullable fields using kotlinx.serialization.
 */
package co.calrato.data.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key authenticationFee is read into the property authenticattionFee.
 */
@Serializable
@Keep
data class PaymentInqiryResponseDto(
    val id: Int?,
    val hasVerifiedPayment: Boolean?,
    val amount: Long?,
    @SerialName("authenticationFee")
    val authenticattionFee: Long?,
    val digitalSignatureFee: Long?
)
