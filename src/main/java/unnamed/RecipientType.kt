/*
 * Serialized by name, so server values must read REAL or BANK.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Whom a note is issued to: a person, or the bank.
 */
@Serializable
enum class RecipientType {
    REAL,
    BANK,
}
