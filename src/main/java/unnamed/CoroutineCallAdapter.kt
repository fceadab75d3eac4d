/*
 * Adapts a Retrofit call so that its result is classified into an `ApiResponse` and handed back as
 * a successful Retrofit `Response`. `enqueueImpl` runs the wrapped call, obtained through `async`,
 * inside the given `CoroutineScope` and reports through the callback. `executeAsync` does the same
 * classification while blocking the caller. `cloneCall` copies the wrapped call and reuses the
 * same scope.
 */
package unnamed

import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.awaitResponse

internal class CoroutineCallAdapter(proxy: Call<Any>, val coroutineScope: CoroutineScope) : CallAdapterBase(proxy){
    // Every outcome, including failures, is delivered as a successful Retrofit response wrapping an ApiResponse
    override fun enqueueImpl(callback: Callback<Any?>) {
        // `launch` returns at once, and the callback then runs on the scope's dispatcher.
        coroutineScope.launch {
            try {
                val response = async<Any>().awaitResponse()
                with(ApiResponse) {
                    val successCodeRange = RetrofitConfig.range
                    val apiResponse: ApiResponse<Any> = try {
                        // The raw status code decides the case: a code inside
                        // `RetrofitConfig.range` with a null body becomes `Success(Unit)`, and a
                        // code outside it becomes `Failure.Error` holding the response.
                        if (response.raw().code() in successCodeRange) ApiResponse.Success(response.body() ?: Unit, response)
                        else ApiResponse.Failure.Error(response)
                    } catch (exception: Exception) {
                        ApiResponse.Failure.Exception(exception)
                    }
                    callback.onResponse(this@CoroutineCallAdapter, Response.success(b(c(apiResponse))))
                }
            } catch (exception: Exception) {
                // Network or await failures land here and are still delivered through
                // `onResponse`; this method never calls `onFailure`.
                callback.onResponse(this@CoroutineCallAdapter, Response.success(ApiResponse.a(exception)))
            }
        }
    }

    override fun executeAsync(): Response<*> {
        // Blocks the calling thread until `execute` finishes; unlike in `enqueueImpl`, an
        // exception from `execute` is not caught and reaches the caller.
        return runBlocking(coroutineScope.coroutineContext) {
            val response = async<Any>().execute()
            with(ApiResponse) {
                val successCodeRange = RetrofitConfig.range
                val apiResponse: ApiResponse<Any> = try {
                    if (response.raw().code() in successCodeRange) ApiResponse.Success(response.body() ?: Unit, response)
                    else ApiResponse.Failure.Error(response)
                } catch (exception: Exception) {
                    ApiResponse.Failure.Exception(exception)
                }
                Response.success(b(c(apiResponse)))
            }
        }
    }

    override fun cloneCall(): CoroutineCallAdapter {
        // A clone gives a fresh, unexecuted call, because a Retrofit call runs only once.
        return CoroutineCallAdapter(async<Any>().clone(), coroutineScope)
    }
}
