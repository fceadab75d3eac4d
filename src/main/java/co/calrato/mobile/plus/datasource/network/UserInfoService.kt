/*
 * Retrofit interface that fetches the current user with one POST that has no body.
 */
package co.calrato.mobile.plus.datasource.network

import co.calrato.mobile.plus.datasource.network.models.userinfo.UserInfoDto
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.POST

private const val currentUser = "user/currentUser"

interface UserInfoService {

    /**
     * Sandwich ApiResponse reports HTTP and network failures as values rather than exceptions.
     */
    @POST(currentUser)
    suspend fun getCurrentUser(): ApiResponse<UserInfoDto>

}
