/*
 * Turns two repository calls into cold flows that each emit one ApiResult per collection. flowOn
 * runs the call on the Default dispatcher.
 */
package unnamed

import co.calrato.domain.loan.repository.LoanRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Loads a loan contract for review, or the signed file of one, as a one-result flow.
 */
class LoadCustomerLoanUseCase(private val repository: LoanRepository) {
    operator fun invoke(request: ContractInquiryRequest): Flow<ApiResult<ContractData>> = flow {
        emit(repository.submitLoan(request))
    }.flowOn(Dispatchers.Default)

    /**
     * Chosen by argument type: a String selects this overload, whose wrapped value may be null.
     */
    operator fun invoke(trackingCode: String): Flow<ApiResult<GetFileLoanResponse?>> = flow {
        emit(repository.getLoanStatus(trackingCode))
    }.flowOn(Dispatchers.Default)
}
