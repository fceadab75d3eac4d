/*
 * Serializable address lookup result: the full address text plus its province, township and
 * locality.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.userinfo.model.FindAddressResponseDto")
data class FindAddressResponseDto(
    val address: String,
    val province: String,
    val township: String,
    val locality: String
)
