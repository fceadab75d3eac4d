package co.calrato.data.loan.api

import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.CustomerLoanRequestDto
import unnamed.CustomerLoanResponseDto
import unnamed.GetFileLoanResponseDto
import unnamed.LoanSearchRequestDto
import unnamed.LoanSearchResponseDto
import unnamed.SignCustomerLoanResponseDto

/**
 * Giao diện để thực hiện các cuộc gọi API liên quan đến khoản vay của khách hàng.
 */
interface CustomerLoanService {
    /**
     * Truy vấn thông tin khoản vay của khách hàng.
     * @param customerLoanRequest DTO chứa thông tin yêu cầu truy vấn khoản vay của khách hàng.
     * @return [ApiResponse] chứa DTO [CustomerLoanResponseDto] hoặc lỗi nếu có.
     */
    @POST("dot-customer-loan/load")
    suspend fun loadCustomerLoan(
        @Body
        customerLoanRequest: CustomerLoanRequestDto,
    ): ApiResponse<CustomerLoanResponseDto>

    /**
     * Ký khoản vay của khách hàng.
     * @param customerLoanRequest DTO chứa thông tin yêu cầu ký khoản vay của khách hàng.
     * @return [ApiResponse] chứa DTO [SignCustomerLoanResponseDto] hoặc lỗi nếu có.
     */
    @POST("dot-customer-loan/sign")
    suspend fun signCustomerLoan(
        @Body
        customerLoanRequest: CustomerLoanRequestDto,
    ): ApiResponse<SignCustomerLoanResponseDto>

    /**
     * Truy vấn hợp đồng vay của khách hàng.
     * @param customerLoanRequest DTO chứa thông tin yêu cầu truy vấn hợp đồng vay của khách hàng.
     * @return [ApiResponse] chứa DTO [GetFileLoanResponseDto] hoặc lỗi nếu có.
     */
    @POST("dot-customer-loan/getFile")
    suspend fun getFileLoan(
        @Body
        customerLoanRequest: CustomerLoanRequestDto,
    ): ApiResponse<GetFileLoanResponseDto>

    /**
     * Tìm kiếm thông tin khoản vay của khách hàng.
     * @param searchRequest DTO chứa thông tin yêu cầu tìm kiếm khoản vay của khách hàng.
     * @return [ApiResponse] chứa DTO [LoanSearchResponseDto] hoặc lỗi nếu có.
     */
    @POST("dot-customer-loan/search")
    suspend fun searchCustomerLoan(
        @Body
        searchRequest: LoanSearchRequestDto,
    ): ApiResponse<LoanSearchResponseDto>
}
