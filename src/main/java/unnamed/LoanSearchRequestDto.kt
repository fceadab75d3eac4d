/*
 * Serializable request holding a page number, page size and loan role for a search.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization builds the serializer from the constructor properties.
 */
@Serializable
data class LoanSearchRequestDto(
    val page: Long,
    val pageSize: Long,
    val role: LoanRole,
)
