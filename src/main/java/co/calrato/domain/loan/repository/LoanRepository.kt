package co.calrato.domain.loan.repository

import unnamed.ContractInquiryRequest2

interface LoanRepository {
    /**
     * Submit and update share ContractInquiryRequest2, and neither returns a value.
     */
    suspend fun submitLoan(customerLoanRequest: ContractInquiryRequest2)
    suspend fun getLoans()
    suspend fun getLoanStatus(trackingCode: String)
    suspend fun updateLoan(customerLoanRequest: ContractInquiryRequest2)
    suspend fun getLoanSummary()
}
