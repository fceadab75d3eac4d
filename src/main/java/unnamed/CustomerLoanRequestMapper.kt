/*
 * Wraps the inquired tracking code in the loan request body.
 */
package unnamed

object CustomerLoanRequestMapper {
    fun toCustomerLoanRequest(request: ContractInquiryRequest): CustomerLoanRequestDto =
        CustomerLoanRequestDto(request.trackingCode)
}
