package co.calrato.domain.auth.repository

interface AppInfoRepository {
    /**
     * This returns Unit, so callers get no app info back from the call itself.
     */
    suspend fun getAppInfo()
}
