package unnamed

/**
 * The guarantee to finalize.
 */
data class FinalizeRequest(
    val id: Long,
)
