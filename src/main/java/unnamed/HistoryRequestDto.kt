package unnamed

import kotlinx.serialization.Serializable

/**
 * Body of dot-sso/ra/history: which page of the user's certificates.
 */
@Serializable
data class HistoryRequestDto(
    val page: Int,
    val pageSize: Int,
)
