/*
 * Domain contract for reading app info, wrapped in ApiResult.
 */
package co.calrato.domain.auth.repository

import unnamed.ApiResult
import unnamed.AppInfo

interface AppInfoRepository {
    suspend fun getAppInfo(): ApiResult<AppInfo>
}
