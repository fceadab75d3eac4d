/*
 * Serializable by constant name; declaration order gives ordinals from SUBMITTED at 0 to FINALIZED
 * at 5.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Where a loan contract stands in its signing.
 */
@Serializable
enum class LoanStatus {
    SUBMITTED,
    SIGNED_BY_OWNER,
    SIGNED_BY_GUARANTOR_1,
    SIGNED_BY_GUARANTOR_2,
    SIGNED_BY_BANK,
    FINALIZED,
}
