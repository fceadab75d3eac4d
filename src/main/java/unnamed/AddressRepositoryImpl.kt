/*
 * Serves postal-code address lookups and turns each network outcome into an ApiResult that callers
 * inspect rather than catch. The context only supplies localized and formatted messages.
 */
package unnamed

import android.content.Context
import co.calrato.core.AddressRepository
import co.calrato.userinfo.api.UserInfoService
import com.skydoves.sandwich.ApiResponse

/**
 * Looks an address up by postal code through UserInfoService.findAddress, with the error mapping
 * of the other repositories.
 */
class AddressRepositoryImpl(
    private val userInfoService: UserInfoService,
    private val context: Context,
) : AddressRepository {

    /**
     * On Success, copies address, province, township and locality from the response data into
     * AddressResponse. Any other field in the data is dropped unless it is added here.
     */
    override suspend fun getAddressByPostalCode(postalCode: String): ApiResult<AddressResponse> =
        when (val response = userInfoService.findAddress(FindAddressRequestDto(postalCode))) {
            is ApiResponse.Success -> with(response.data) {
                ApiResult.Success(AddressResponse(address, province, township, locality))
            }

            is ApiResponse.Failure.Error -> {
                val status = ResponseExtensions.fromResponse(response.response)
                // Unauthorized and NotFound get fixed messages without reading the error body.
                // Only other statuses parse the body and pass its message and code on together
                // with the status.
                if (status == ErrorCode2.Unauthorized) {
                    ApiResult.Error(context.getString(StringResIds.core_network_unauthorized_error))
                } else if (status == ErrorCode2.NotFound) {
                    ApiResult.Error("هیچ موردی یافت نشد.")
                } else {
                    val errorBody = ErrorBodyParser.parse(response.errorBody)
                    ApiResult.Error(errorBody.message, errorBody.errorCode, status)
                }
            }

            is ApiResponse.Failure.Exception -> {
                response.exception.printStackTrace()
                ApiResult.Exception(response.exception, ErrorMessageFormatter.format(response, context))
            }
        }
}
