/*
 * Serializable deposit record. Every field is non-null and has no default, so
 * kotlinx.serialization rejects input that is missing any of them.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DepositDto(
    val depositId: Long,
    val depositNumber: String,
    val depositTitle: String,
    val depositTypeTitle: String,
    val depositTypeNumber: String,
    val depositState: String,
    val depositIban: String,
)
