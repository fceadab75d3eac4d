/*
 * Serializable document kinds. Names go on the wire as they are written, so renaming a constant
 * changes the value sent.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * The document kinds dot-promissory-note/fetchPromissoryNoteDocument serves.
 */
@Serializable
enum class DocType {
    ISSUANCE,
    GUARANTEE,
    FULL_SETTLEMENT,
    GRADUAL_SETTLEMENT,
}
