package co.calrato.userinfo.repository

import unnamed.UpdateAuthenticationRequest

/**
 *  مدیریت بخش دیتا کاربران لاگین شده **/
interface UserRepository
{

    // Returns Any, so callers must cast to the expected response type.
    suspend fun getCurrentUser(): Any
    suspend fun updateAuthenticationUUID(updateAuthenticationRequest: UpdateAuthenticationRequest)
        : Any

    suspend fun getCurrentCustomerInfo():Any
    suspend fun updateCustomerInfo():Any



}
