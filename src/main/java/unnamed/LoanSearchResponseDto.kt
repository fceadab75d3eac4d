/*
 * Models one page of a loan search result for kotlinx.serialization, with paging counts plus a
 * list of loan items.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "list" is read into loans.
 */
@Serializable
@SerialName("co.calrato.data.loan.model.LoanSearchResponseDto")
data class LoanSearchResponseDto(
    val total: Long,
    val page: Long,
    val pageSize: Long,
    @SerialName("list") val loans: List<LoanItemDto>
) {
    @Serializable
    @SerialName("co.calrato.data.loan.model.LoanSearchResponseDto.LoanItemDto")
    data class LoanItemDto(
        val id: Long,
        val status: LoanStatus,
        val trackingCode: String,
        val beneficiaries: List<BeneficiaryDto> = emptyList()
    )
}
