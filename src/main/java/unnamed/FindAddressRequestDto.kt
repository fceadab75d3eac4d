/*
 * Serializable data holder carrying a single postal code string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FindAddressRequestDto(
    val postalCode: String,
)
