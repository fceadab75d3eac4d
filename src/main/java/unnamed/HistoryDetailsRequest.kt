package unnamed

/**
 * The certificate whose details are asked for.
 */
data class HistoryDetailsRequest(
    val id: Long,
)
