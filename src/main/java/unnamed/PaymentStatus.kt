/*
 * Serialized by constant name, so the server must send PAID or UNPAID.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Whether a note's issuance wage has been paid.
 */
@Serializable
enum class PaymentStatus {
    PAID,
    UNPAID,
}
