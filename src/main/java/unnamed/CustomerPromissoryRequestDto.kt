package unnamed

import kotlinx.serialization.Serializable

/**
 * Body of dot-promissory-note/customerPromissoryList: the user's role in the notes and the page.
 */
@Serializable
data class CustomerPromissoryRequestDto(
    val role: PromissoryRole,
    val page: Int,
    val pageSize: Int,
)
