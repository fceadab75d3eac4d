/*
 * Copies page, page size and role positionally, so they must follow the DTO constructor's order.
 */
package unnamed

object LoanSearchRequestMapper {
    fun toDto(request: LoanSearchRequest): LoanSearchRequestDto =
        LoanSearchRequestDto(request.page, request.pageSize, request.role)
}
