package unnamed

/**
 * A page of the user's certificate history.
 */
data class HistoryRequest(
    val page: Int,
    val pageSize: Int,
)
