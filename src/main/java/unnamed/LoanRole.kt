/*
 * Serializable with kotlinx.serialization, which writes each value by its constant name.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * A person's part in a loan contract: the borrower or a guarantor.
 */
@Serializable
enum class LoanRole {
    APPLICANT,
    GUARANTOR,
}
