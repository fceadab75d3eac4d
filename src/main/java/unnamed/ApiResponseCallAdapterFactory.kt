/*
 * Lets Retrofit service methods return Call or Deferred wrapping ApiResponse. Retrofit asks get
 * about each method's return type. A matching type yields an adapter that holds the inner body
 * type and the coroutine scope given at creation. Any other type yields null, so Retrofit moves on
 * to its next factory.
 */
package unnamed

import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Adapts Retrofit `Call<ApiResponse<T>>` and `Deferred<ApiResponse<T>>` return types.
 */
public class ApiResponseCallAdapterFactory private constructor(private val scope: CoroutineScope) : CallAdapter.Factory() {

  override fun get(
    returnType: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit,
  ): CallAdapter<*, *>? {
    // The raw type picks the branch; for Call<ApiResponse<User>>, the first branch reads User as
    // the body type.
    when (getRawType(returnType)) {
      Call::class.java -> {
        returnType as ParameterizedType
        val callType =
          getParameterUpperBound(0, returnType)
        // A plain Call<User> stops here.
        if (getRawType(callType) != ApiResponse::class.java) return null
        callType as ParameterizedType
        val successBodyType = getParameterUpperBound(0, callType)
        return CallApiResponseAdapter<Any>(successBodyType, scope)
      }
      Deferred::class.java -> {
        returnType as ParameterizedType
        val deferredType =
          getParameterUpperBound(0, returnType)
        if (getRawType(deferredType) != ApiResponse::class.java) return null
        deferredType as ParameterizedType
        val successBodyType = getParameterUpperBound(0, deferredType)
        return DeferredApiResponseAdapter<Any>(successBodyType, scope)
      }
      else -> return null
    }
  }

  public companion object {
    /**
     * Every adapter from this factory shares the scope passed here.
     */
    public fun create(
      coroutineScope: CoroutineScope = DefaultScopeProvider.scope(),
    ): ApiResponseCallAdapterFactory {
      return ApiResponseCallAdapterFactory(coroutineScope)
    }
  }
}
