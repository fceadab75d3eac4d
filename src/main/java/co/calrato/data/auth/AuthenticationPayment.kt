package co.calrato.data.auth

import co.calrato.data.model.PaymentInqiryResponseDto
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.POST
import unnamed.AuthPaymentResponseDto

/**
 * Interface Retrofit dành cho API thanh toán.
 */
interface AuthenticationPayment {
    /**
     * Gọi API thanh toán.
     * @return [ApiResponse] chứa kết quả thanh toán hoặc lỗi nếu có.
     */
    @POST("dot-sso/payment/ipgTokenUrl")
    suspend fun payment(): ApiResponse<AuthPaymentResponseDto>

    /**
     * Gọi API truy vấn thanh toán.
     * @return [ApiResponse] chứa kết quả truy vấn thanh toán hoặc lỗi nếu có.
     */
    @POST("dot-sso/payment/inquiryPayment")
    suspend fun paymentInquiry(): ApiResponse<PaymentInqiryResponseDto>
}
