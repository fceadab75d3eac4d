package co.calrato.core

import unnamed.AddressResponse
import unnamed.ApiResult

interface AddressRepository {
    /**
     * The address registered for a postal code; must be called from a coroutine.
     */
    suspend fun getAddressByPostalCode(postalCode: String): ApiResult<AddressResponse>
}
