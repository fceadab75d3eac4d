package co.calrato.data.auth

import co.calrato.data.model.AppInfoResponseDto
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.ForgetPasswordRequestDto
import unnamed.ForgetPasswordResponseDto
import unnamed.LoginResponseDto
import unnamed.NormalizedKeyValue
import unnamed.ParsedMetadata
import unnamed.RegisterResponseDto
import unnamed.ResetPasswordResponseDto
import unnamed.TokenRequestDto
import unnamed.TokenResponseDto
import unnamed.UserRegisterRequestDto
import unnamed.VerifyRequestDto
import unnamed.VerifyResponseDto

/**
 * Interface Retrofit dành cho API xác thực người dùng.
 */
interface AuthenticationService {
    /**
     * Gọi API đăng nhập.
     * @param loginRequestDto Thông tin yêu cầu đăng nhập.
     * @return [ApiResponse] chứa kết quả đăng nhập hoặc lỗi nếu có.
     */
    @POST("dot-sso/user/login")
    suspend fun userLogin(
        @Body loginRequestDto: NormalizedKeyValue,
    ): ApiResponse<LoginResponseDto>

    /**
     * Gọi API đăng ký người dùng mới.
     * @param registerRequest Thông tin đăng ký của người dùng.
     * @return [ApiResponse] trả về kết quả đăng ký hoặc lỗi nếu có.
     */
    @POST("dot-sso/user/register") // Endpoint để đăng ký tài khoản
    suspend fun userRegister(
        @Body registerRequest: UserRegisterRequestDto,
    ): ApiResponse<RegisterResponseDto>

    /**
     * Gọi API xác thực người dùng.
     * @param verifyRequestDto Thông tin xác thực của người dùng.
     * @return [ApiResponse] trả về kết quả xác thực hoặc lỗi nếu có.
     */
    @POST("dot-sso/user/verify") // Endpoint để xác thực tài khoản
    suspend fun userVerify(
        @Body verifyRequestDto: VerifyRequestDto,
    ): ApiResponse<VerifyResponseDto>

    /**
     * Gọi API để tải token mới cho người dùng.
     * @param tokenRequestDto Thông tin yêu cầu token của người dùng.
     * @return [ApiResponse] chứa phản hồi token hoặc lỗi nếu có.
     */
    @POST("dot-sso/user/token") // Endpoint để lấy token mới
    suspend fun getUserToken(
        @Body tokenRequestDto: TokenRequestDto,
    ): ApiResponse<TokenResponseDto>

    /**
     * Gọi API yêu cầu khôi phục mật khẩu.
     * @param forgetPasswordRequestDto Thông tin yêu cầu khôi phục mật khẩu.
     * @return [ApiResponse] chứa phản hồi của API hoặc lỗi nếu có.
     */
    @POST("dot-sso/user/forgetPassword")
    suspend fun forgetPassword(
        @Body forgetPasswordRequestDto: ForgetPasswordRequestDto,
    ): ApiResponse<ForgetPasswordResponseDto>

    /**
     * Gọi API đặt lại mật khẩu mới.
     * @param resetPasswordRequestDto Thông tin yêu cầu đặt lại mật khẩu.
     * @return [ApiResponse] chứa phản hồi của API hoặc lỗi nếu có.
     */
    @POST("dot-sso/user/resetPassword")
    suspend fun resetPassword(
        @Body resetPasswordRequestDto: ParsedMetadata,
    ): ApiResponse<ResetPasswordResponseDto>

    /**
     * Gọi API để lấy thông tin phiên bản ứng dụng hiện tại.
     * @return [ApiResponse] chứa thông tin phiên bản ứng dụng hoặc lỗi nếu có.
     */
    @POST("dot-sso/appInfo/ANDROID")
    suspend fun getAppInfo(): ApiResponse<AppInfoResponseDto>
}
