package unnamed

/**
 * Whether the server cancelled the note's request.
 */
data class CancelResult(
    val requestId: String,
    val isCanceled: Boolean,
)
