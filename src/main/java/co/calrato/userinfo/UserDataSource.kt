package co.calrato.userinfo

import unnamed.ApiResult
import unnamed.CustomerInfo
import unnamed.UserResponse2

/**
 * The signed-in user's data as the server holds it.
 */
interface UserDataSource {
    suspend fun fetchCurrentUser(): ApiResult<UserResponse2>
    suspend fun fetchCustomerInfo(): ApiResult<CustomerInfo>
    suspend fun updateCustomerInfo(): ApiResult<CustomerInfo>
}
