/*
 * Builds the domain LoanSearchResponse from the DTO. It copies the paging fields and maps each
 * loan, and each of its beneficiaries, one to one and in order.
 */
package unnamed

object LoanSearchResponseMapper {
    fun toLoanSearchResponse(dto: LoanSearchResponseDto): LoanSearchResponse = LoanSearchResponse(
        dto.total,
        dto.page,
        dto.pageSize,
        dto.loans.map { loan ->
            LoanSearchResponse.LoanItem(
                loan.id,
                loan.status,
                loan.trackingCode,
                loan.beneficiaries.map { Beneficiary(it.id, it.role, it.nationalCode, it.signDate) },
            )
        },
    )
}
