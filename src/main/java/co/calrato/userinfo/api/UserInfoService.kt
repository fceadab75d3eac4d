/*
 * Retrofit declaration of the dot-sso user endpoints: each call is a suspend POST that returns a
 * Sandwich ApiResponse.
 */
package co.calrato.userinfo.api

import com.skydoves.sandwich.ApiResponse

import retrofit2.http.Body
import retrofit2.http.POST

import unnamed.FindAddressRequestDto
import unnamed.FindAddressResponseDto
import unnamed.UserInfoResponseDto
import unnamed.UpdateAuthenticationRequestDto
import unnamed.UserResponseDto
import unnamed.UpdateAuthenticationResponse

interface UserInfoService
{

    @POST("dot-sso/findAddress")
    suspend fun findAddress(@Body request: FindAddressRequestDto)
    : ApiResponse<FindAddressResponseDto>

    // Shares UserInfoResponseDto with updateCustomerInfo, so reads and updates parse the same
    // shape.
    @POST("dot-sso/user/currentCustomerInfo")
    suspend fun getCurrentCustomerInfo()
    : ApiResponse<UserInfoResponseDto>

    @POST("dot-sso/user/currentUser")
    suspend fun getCurrentUser()
    : ApiResponse<UserResponseDto>

    // This is the only user endpoint besides findAddress that sends a request body.
    @POST("dot-sso/user/updateAuthentication")
    suspend fun updateAuthenticationUUID(@Body updateAuthenticationRequestDto:UpdateAuthenticationRequestDto
    ):ApiResponse<UpdateAuthenticationResponse>


    // Posts with no body and returns the customer info in UserInfoResponseDto.
    @POST("dot-sso/user/updateCustomerInfo")
    suspend fun updateCustomerInfo()
            : ApiResponse<UserInfoResponseDto>



}
