/*
 * Retrofit endpoint that uploads a selfie and a video for authorization; the answer comes wrapped
 * in a Sandwich ApiResponse instead of being thrown as an error.
 */
package co.calrato.fannar.core.data.network

import com.skydoves.sandwich.ApiResponse
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import unnamed.AuthorizationResponseDto

interface AuthorizationService {

    /**
     * The multipart body carries both files, while the serial number travels in the URL query.
     */
    @Multipart
    @POST("dot-sso/ekyc/submitWithFiles")
    suspend fun authorizeWithFiles(
        @Query("idCardSerialNumber") idCardSerialNumber: String,
        @Part selfieImage: MultipartBody.Part,
        @Part video: MultipartBody.Part,
    ): ApiResponse<AuthorizationResponseDto>

}
