package unnamed

/**
 * A note's document as a Base64 PDF signed by all parties.
 */
data class PromissoryNoteDocument(
    val multiSignedPdf: String,
)
