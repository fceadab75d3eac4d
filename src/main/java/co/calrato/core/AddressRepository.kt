package co.calrato.core

interface AddressRepository {
    /**
     * Callers must handle a null result, and must call this from a coroutine.
     */
    suspend fun getAddress(postalCode: String): String?
}
