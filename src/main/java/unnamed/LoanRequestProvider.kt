/*
 * Exposes a loan update as a cold Flow that emits a single ApiResult from the repository.
 */
package unnamed

import co.calrato.domain.loan.repository.LoanRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoanRequestProvider(private val repository: LoanRepository){
    /**
     * flowOn moves the repository call onto Dispatchers.Default, and nothing runs until the flow
     * is collected.
     */
    fun streamLoanRequest(customerLoanRequest: ContractInquiryRequest) : Flow<ApiResult<SignedLoan>> = flow {
        emit(
            repository.updateLoan(loanRequest = customerLoanRequest)
        )
    }.flowOn(Dispatchers.Default)
}
