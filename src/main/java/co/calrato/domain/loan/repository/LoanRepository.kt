/*
 * Domain contract for loans: listing and summary, status by tracking code, and submitting then
 * signing a contract.
 */
package co.calrato.domain.loan.repository

import unnamed.ApiResult
import unnamed.ContractData
import unnamed.ContractInquiryRequest
import unnamed.GetFileLoanResponse
import unnamed.LoanSearchResponse
import unnamed.SignedLoan

interface LoanRepository {
    /**
     * Submit (load the contract) and update (sign it) share ContractInquiryRequest.
     */
    suspend fun submitLoan(customerLoanRequest: ContractInquiryRequest): ApiResult<ContractData>
    suspend fun getLoans(): ApiResult<LoanSearchResponse>
    /**
     * Status and summary may succeed with a null value, so callers check the payload as well as
     * the result.
     */
    suspend fun getLoanStatus(trackingCode: String): ApiResult<GetFileLoanResponse?>
    suspend fun updateLoan(loanRequest: ContractInquiryRequest): ApiResult<SignedLoan>
    suspend fun getLoanSummary(): ApiResult<LoanSearchResponse?>
}
