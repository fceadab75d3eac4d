/*
 * Each constant has a same-named DocType, and DocTypeMapper maps between them.
 */
package unnamed

/**
 * Which stage of a note a document belongs to.
 */
enum class DocumentCategory {
    ISSUANCE,
    GUARANTEE,
    FULL_SETTLEMENT,
    GRADUAL_SETTLEMENT,
}
