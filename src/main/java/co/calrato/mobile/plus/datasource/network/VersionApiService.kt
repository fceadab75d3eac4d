/*
 * Retrofit suspend endpoint that fetches the latest Android version record and returns the raw
 * Response, so status codes stay inspectable.
 */
package co.calrato.mobile.plus.datasource.network

import co.calrato.mobile.plus.datasource.network.models.dot.ApiVersionResponse
import retrofit2.Response
import retrofit2.http.GET

interface VersionApiService {
    @GET("Promissory/getLastVersion/Android")
    suspend fun getLastVersion(): Response<ApiVersionResponse>
}
