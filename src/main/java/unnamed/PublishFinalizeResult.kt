package unnamed

/**
 * A finalized note (or guarantee) and its signed PDF.
 */
data class PublishFinalizeResult(
    val promissoryId: String,
    val multiSignedPdf: String,
)
