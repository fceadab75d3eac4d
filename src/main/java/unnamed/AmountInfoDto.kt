/*
 * Serializable record of tax, base and total amounts, each kept as a string.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.promissory.model.publish.AmountInfoDto")
data class AmountInfoDto(
    val tax: String,
    val baseAmount: String,
    val totalAmount: String,
)
