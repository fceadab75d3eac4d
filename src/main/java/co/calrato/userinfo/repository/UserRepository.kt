/*
 * Suspend operations for the signed-in user's data, each wrapping its result in ApiResult.
 */
package co.calrato.userinfo.repository

import unnamed.ApiResult
import unnamed.CustomerInfo
import unnamed.UpdateAuthenticationRequest
import unnamed.UserResponse2

/**
 *  مدیریت بخش دیتا کاربران لاگین شده **/
interface UserRepository
{

    suspend fun getCurrentUser(): ApiResult<CustomerInfo>
    // The Unit? type argument means a success carries no usable payload.
    suspend fun updateAuthenticationUUID(updateAuthenticationRequest: UpdateAuthenticationRequest)
        : ApiResult<Unit?>

    suspend fun getCurrentCustomerInfo(): ApiResult<UserResponse2>
    suspend fun updateCustomerInfo(): ApiResult<CustomerInfo>



}
