package unnamed

/**
 * The published note to finalize, with the reference number of its paid wage.
 */
data class PublishFinalizeRequest(
    val id: Long,
    val rrn: Long,
)
