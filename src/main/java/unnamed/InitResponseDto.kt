/*
 * Carries ten plain string values as one data object that kotlinx.serialization can encode and
 * decode.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails if any of these keys is missing.
 */
@Serializable
data class InitResponseDto(
    val commonName: String,
    val country: String,
    val state: String,
    val locality: String,
    val organization: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val serialNumber: String,
    val phone: String,
)
