/*
 * Copies the loan response's tracking code and Base64 contract into ContractData.
 */
package unnamed

object ContractDataMapper {
    fun toContractData(dto: CustomerLoanResponseDto): ContractData = ContractData(dto.trackingCode, dto.contract)
}
