/*
 * Turns calls on a promissory-note network service into ApiResult values, and keeps the id and
 * request id of the last published note in a Preferences DataStore. Each network method has the
 * same shape. It optionally maps a domain request to a DTO and awaits the service's sandwich
 * ApiResponse. It maps a Success body through a mapper. It sorts a Failure.Error into an
 * unauthorized, not-found or parsed-body error, and turns a Failure.Exception into a formatted
 * exception result. publish chains two calls: it stores the returned id, then requests a payment
 * URL with that id. cancel reads back what publish stored, so the companion keys are the only
 * state the two paths share.
 */
package unnamed

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import co.calrato.promissory.api.PromissoryService
import co.calrato.repository.PromissoryRepository

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.mapSuccess

import java.io.IOException

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import retrofit2.Response

/**
 * Implements PromissoryRepository. context supplies string resources and is handed to most mappers
 * and formatters. dataStore holds only the last published note's id and request id.
 */
class PromissoryRepositoryImpl(
    private val promissoryService: PromissoryService,
    private val context: Context,
    private val dataStore: DataStore<Preferences>
) : PromissoryRepository {

    /**
     * Calls promissoryService.cancel() with no arguments and converts a successful body with
     * CancelResponseMapper. This mapper takes no context, unlike the mappers in the other methods.
     */
    override suspend fun loadDraft(): ApiResult<CancelResult> {
        // Binding the response as r in the when subject lets each branch smart-cast it and read
        // data, response or exception directly.
        return when (val r = promissoryService.cancel()) {
            is ApiResponse.Success -> {
                ApiResult.Success(CancelResponseMapper.toDomain(r.data))
            }
            is ApiResponse.Failure.Error -> {
                // The error status is classified by ResponseExtensions.fromResponse, which is
                // evaluated again in each condition. Unauthorized yields a localized message from
                // string resources and attaches no error code.
                if (ResponseExtensions.fromResponse(r.response) == ErrorCode2.Unauthorized) {
                    ApiResult.Error(
                        context.getString(StringResIds.core_network_unauthorized_error)
                    )
                } else if (ResponseExtensions.fromResponse(r.response) == ErrorCode2.NotFound) {
                    // NotFound yields a fixed literal message instead of a string resource, so it
                    // does not follow the device language through context, and it also carries no
                    // code.
                    ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                } else {
                    // For any other error status, the error body is parsed for a server message
                    // and code, and the classified status is passed as a third argument. This is
                    // the only error branch that gives callers a code to branch on.
                    val parsed = ErrorBodyParser.parse(r.response.errorBody())

                    ApiResult.Error(
                        parsed.message,
                        parsed.errorCode,
                        ResponseExtensions.fromResponse(r.response)
                    )
                }
            }
            is ApiResponse.Failure.Exception -> {
                // Covers transport or conversion exceptions. The stack trace is printed as a side
                // effect inside also, and the returned value keeps the exception together with a
                // user-facing text from ErrorMessageFormatter.
                ApiResult.Exception<CancelResult>(
                    r.exception,
                    ErrorMessageFormatter.format(r, context)
                ).also { r.exception.printStackTrace() }
            }
        }
    }

    /**
     * Calls promissoryService.loadDraft() and maps the body with DraftResponseMapper, which needs
     * context. The failure handling below is identical to the method above.
     */
    override suspend fun getPromissoryNotes(): ApiResult<DraftResponse> {
        return when (val r = promissoryService.loadDraft()) {
            is ApiResponse.Success -> {
                ApiResult.Success(DraftResponseMapper.toDomain(r.data, context))
            }
            is ApiResponse.Failure.Error -> {
                if (ResponseExtensions.fromResponse(r.response) == ErrorCode2.Unauthorized) {
                    ApiResult.Error(
                        context.getString(StringResIds.core_network_unauthorized_error)
                    )
                } else if (ResponseExtensions.fromResponse(r.response) == ErrorCode2.NotFound) {
                    ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                } else {
                    val parsed = ErrorBodyParser.parse(r.response.errorBody())

                    ApiResult.Error(
                        parsed.message,
                        parsed.errorCode,
                        ResponseExtensions.fromResponse(r.response)
                    )
                }
            }
            is ApiResponse.Failure.Exception -> {
                ApiResult.Exception<DraftResponse>(
                    r.exception,
                    ErrorMessageFormatter.format(r, context)
                ).also { r.exception.printStackTrace() }
            }
        }
    }

    /**
     * Requests notes for PromissoryRole.CURRENT_OWNER with the fixed arguments 0 and 100. It
     * returns only the items list of the mapped response, so any other field the mapper produces
     * is dropped.
     */
    override suspend fun customerPromissoryNotes(): ApiResult<List<CustomerPromissoryNotes.PromissoryItem>> {
        return when (val r = promissoryService.customerPromissoryNotes(CustomerPromissoryRequestDto(PromissoryRole.CURRENT_OWNER, 0, 100))) {
            is ApiResponse.Success -> {
                ApiResult.Success(
                    CustomerPromissoryResponseMapper.toDomain(r.data, context).items
                )
            }
            is ApiResponse.Failure.Error -> {
                if (ResponseExtensions.fromResponse(r.response) == ErrorCode2.Unauthorized) {
                    ApiResult.Error(
                        context.getString(StringResIds.core_network_unauthorized_error)
                    )
                } else if (ResponseExtensions.fromResponse(r.response) == ErrorCode2.NotFound) {
                    ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                } else {
                    val parsed = ErrorBodyParser.parse(r.response.errorBody())

                    ApiResult.Error(
                        parsed.message,
                        parsed.errorCode,
                        ResponseExtensions.fromResponse(r.response)
                    )
                }
            }
            is ApiResponse.Failure.Exception -> {
                ApiResult.Exception<List<CustomerPromissoryNotes.PromissoryItem>>(
                    r.exception,
                    ErrorMessageFormatter.format(r, context)
                ).also { r.exception.printStackTrace() }
            }
        }
    }

    /**
     * Makes the same request as customerPromissoryNotes, but with PromissoryRole.ISSUER, and
     * returns the mapped items list. It never calls the payment URL endpoint; that call is made
     * only inside publish.
     */
    override suspend fun getPromissoryPaymentUrl(): ApiResult<List<CustomerPromissoryNotes.PromissoryItem>> {
       return when (val r = promissoryService.customerPromissoryNotes(CustomerPromissoryRequestDto(PromissoryRole.ISSUER, 0, 100))) {
            is ApiResponse.Success -> {
                ApiResult.Success(
                    CustomerPromissoryResponseMapper.toDomain(r.data, context).items
                )
            }
            is ApiResponse.Failure.Error -> {
                if (ResponseExtensions.fromResponse(r.response) == ErrorCode2.Unauthorized) {
                    ApiResult.Error(
                        context.getString(StringResIds.core_network_unauthorized_error)
                    )
                } else if (ResponseExtensions.fromResponse(r.response) == ErrorCode2.NotFound) {
                    ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                } else {
                    val parsed = ErrorBodyParser.parse(r.response.errorBody())

                    ApiResult.Error(
                        parsed.message,
                        parsed.errorCode,
                        ResponseExtensions.fromResponse(r.response)
                    )
                }
            }
            is ApiResponse.Failure.Exception -> {
                ApiResult.Exception<List<CustomerPromissoryNotes.PromissoryItem>>(
                    r.exception,
                    ErrorMessageFormatter.format(r, context)
                ).also { r.exception.printStackTrace() }
            }
        }
    }

    /**
     * Makes the same request again with PromissoryRole.GUARANTOR. Together with the two methods
     * above, this gives one list per role, all built from a single request each with the same
     * fixed 0 and 100 arguments.
     */
    override suspend fun loadPromissoryDraft(): ApiResult<List<CustomerPromissoryNotes.PromissoryItem>> {
        return when (val r  = promissoryService.customerPromissoryNotes(CustomerPromissoryRequestDto(PromissoryRole.GUARANTOR, 0, 100))) {
           is ApiResponse.Success -> {
               ApiResult.Success(
                   CustomerPromissoryResponseMapper.toDomain(r.data, context).items
               )
           }
           is ApiResponse.Failure.Error -> {
               if (ResponseExtensions.fromResponse(r.response) == ErrorCode2.Unauthorized) {
                   ApiResult.Error(
                       context.getString(StringResIds.core_network_unauthorized_error)
                   )
               } else if (ResponseExtensions.fromResponse(r.response) == ErrorCode2.NotFound) {
                   ApiResult.Error(
                       "هیچ موردی یافت نشد."
                   )
               } else {
                   val parsed = ErrorBodyParser.parse(r.response.errorBody())

                   ApiResult.Error(
                       parsed.message,
                       parsed.errorCode,
                       ResponseExtensions.fromResponse(r.response)
                   )
               }
           }
           is ApiResponse.Failure.Exception -> {
               ApiResult.Exception<List<CustomerPromissoryNotes.PromissoryItem>>(
                   r.exception,
                   ErrorMessageFormatter.format(r, context)
               ).also { r.exception.printStackTrace() }
           }
       }
    }

    /**
     * The domain request is mapped to a DTO before the call and outside the when. Anything the
     * mapper throws therefore propagates to the caller instead of becoming an ApiResult.
     */
    override suspend fun inquiry(req: InquiryRequest): ApiResult<InquiryResponse> {
        val dto = InquiryRequestMapper.toDto(req)

        return when (val r = promissoryService.inquiry(dto)) {
            is ApiResponse.Success -> {
                ApiResult.Success(
                    InquiryResponseMapper.toDomain(r.data, context)
                )
            }
            is ApiResponse.Failure.Error -> {
                if (ResponseExtensions.fromResponse(r.response) == ErrorCode2.Unauthorized) {
                    ApiResult.Error(
                        context.getString(StringResIds.core_network_unauthorized_error)
                    )
                } else if (ResponseExtensions.fromResponse(r.response) == ErrorCode2.NotFound) {
                    ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                } else {
                    val parsed = ErrorBodyParser.parse(r.response.errorBody())

                    ApiResult.Error(
                        parsed.message,
                        parsed.errorCode,
                        ResponseExtensions.fromResponse(r.response)
                    )
                }
            }
            is ApiResponse.Failure.Exception -> {
                ApiResult.Exception<InquiryResponse>(
                    r.exception,
                    ErrorMessageFormatter.format(r, context)
                ).also { r.exception.printStackTrace() }
            }
        }
    }

    /**
     * Publishes a note, stores its id, then asks for a payment URL for that id. The publish body
     * and the payment body are merged into one PublishResult.
     */
    override suspend fun publish(req: PublishRequest): ApiResult<PublishResult> {
        val dto = PublishRequestMapper.toDto(req)

        val publishResponse = promissoryService.publish(dto)

        // finalResponse is either the chained payment result or the original publish failure.
        // Failure variants carry no success data, so casting them to ApiResponse<PublishResult>
        // changes only the type argument, which is erased at runtime.
        val finalResponse = when (publishResponse) {
            is ApiResponse.Success -> {
                // A missing id falls back to -1L and a missing requestId to "-". These fallbacks
                // are what gets stored and what the payment request uses; for example, a body with
                // a null id sends PaymentRequestDto(-1).
                val id = publishResponse.data.id ?: -1L
                val req = publishResponse.data.requestId ?: "-"

                // The save happens before the payment URL call, and its returned ApiResult is not
                // inspected. The stored id therefore remains even when the payment call fails, and
                // a storage error does not stop publishing.
                saveLastPromissoryId(LastPromissory(id, req))

                // Kept as result so that the lambda below, where this is the payment response, can
                // still read the publish body.
                val result = publishResponse.data

                // mapSuccess runs the block only when the payment call succeeds, with the payment
                // body as the receiver, bound here to r. A failure of this call passes through
                // unchanged and replaces the successful publish in the final result.
                promissoryService.getPromissoryPaymentUrl(PaymentRequestDto(id)).mapSuccess { val r = this
                    // Text fields default to "-", amounts to "0", url to an empty string and
                    // unsignedPdf to an empty value. For example, a publish body without amount
                    // gives tax, baseAmount and totalAmount all equal to "0".
                    PublishResult(
                        id = id,
                        promissoryId = result.promissoryId ?: "-",
                        requestId = result.requestId ?: "-",
                        iban = result.iban ?: "-",
                        status = result.status?.let { PromissoryStatusFormatter.format(it, context) }
                            ?: "-",
                        paymentData = PaymentResponseMapper.toDomain(r),
                        tax = result.amount?.tax ?: "0",
                        baseAmount = result.amount?.baseAmount ?: "0",
                        totalAmount = result.amount?.totalAmount ?: "0",
                        url = r.url ?: "",
                        unsignedPdf = result.unsignedPdf.orEmpty(),
                    )
                }
            }
            else -> publishResponse as ApiResponse<PublishResult>
        }

        // Both stages share this one error mapping, so a caller cannot tell from the result
        // whether the publish call or the payment URL request failed.
        return when (finalResponse) {
            is ApiResponse.Success -> {
                ApiResult.Success(finalResponse.data)
            }

            is ApiResponse.Failure.Error -> {
                if (ResponseExtensions.fromResponse(finalResponse.response) == ErrorCode2.Unauthorized) {
                    ApiResult.Error(
                        context.getString(StringResIds.core_network_unauthorized_error)
                    )
                } else if (ResponseExtensions.fromResponse(finalResponse.response) == ErrorCode2.NotFound) {
                    ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                } else {
                    val parsed = ErrorBodyParser.parse(finalResponse.response.errorBody())

                    ApiResult.Error(
                        parsed.message,
                        parsed.errorCode,
                        ResponseExtensions.fromResponse(finalResponse.response)
                    )
                }
            }

            is ApiResponse.Failure.Exception -> {
                ApiResult.Exception<PublishResult>(
                    finalResponse.exception,
                    ErrorMessageFormatter.format(finalResponse, context)
                ).also { finalResponse.exception.printStackTrace() }
            }
        }
    }

    /**
     * Returns the stored last note from local storage without any network call. Its result is
     * always Success unless reading throws an IOException.
     */
    override suspend fun cancel(): ApiResult<LastPromissory> {
        return try {
            // first() takes the current DataStore snapshot and stops collecting. When nothing was
            // saved, the result is id -1L and requestId "". A publish without a requestId stores
            // "-", so the two cases stay distinct.
            val lastPromissory = dataStore.data.map { preferences ->
                LastPromissory(
                    preferences[lastPromissoryIdKey] ?: -1L,
                    preferences[lastPromissoryRequestIdKey] ?: ""
                )
            }.first()
            ApiResult.Success(lastPromissory)
        } catch (e: IOException) {
            e.printStackTrace()
            ApiResult.Exception(e, "خطا در خواندن اطلاعات")
        }
    }

    /**
     * Writes both fields of lastPromissory under the companion keys. It returns Success(Unit) or
     * an exception result instead of throwing on IOException.
     */
    suspend fun saveLastPromissoryId(lastPromissory: LastPromissory): ApiResult<Unit> {
        return try {
            // updateData applies the change as one atomic read-modify-write, so both keys are
            // written together. cancel never sees the id of one publish paired with the request id
            // of another.
            dataStore.updateData { preferences ->
                preferences.toMutablePreferences().apply {
                    this[lastPromissoryRequestIdKey] = lastPromissory.requestId
                    this[lastPromissoryIdKey] = lastPromissory.id
                }
            }
            ApiResult.Success(Unit)
        } catch (e: IOException) {
            e.printStackTrace()
            ApiResult.Exception(e, "خطا در ذخیره اطلاعات سفته")
        }
    }

    /**
     * Maps the request with PublishFinalizeRequestMapper and converts the success body with
     * ItemMapper.toEntity. guaranteeFinalize uses the same conversion, so both methods return a
     * PublishFinalizeResult.
     */
    override suspend fun publishFinalize(req: PublishFinalizeRequest): ApiResult<PublishFinalizeResult> {
        val finalizeDto = PublishFinalizeRequestMapper.toDto(req)

        val publishFinalizeResponse = promissoryService.publishFinalize(finalizeDto)

        return when (publishFinalizeResponse) {
            is ApiResponse.Success -> {
                ApiResult.Success(ItemMapper.toEntity(publishFinalizeResponse.data))
            }
            is ApiResponse.Failure.Error -> {
                if (ResponseExtensions.fromResponse(publishFinalizeResponse.response) == ErrorCode2.Unauthorized) {
                    ApiResult.Error(
                        context.getString(StringResIds.core_network_unauthorized_error)
                    )
                } else if (ResponseExtensions.fromResponse(publishFinalizeResponse.response) == ErrorCode2.NotFound) {
                    ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                } else {
                    val parsed = ErrorBodyParser.parse(publishFinalizeResponse.response.errorBody())

                    ApiResult.Error(
                        parsed.message,
                        parsed.errorCode,
                        ResponseExtensions.fromResponse(publishFinalizeResponse.response)
                    )
                }
            }
            is ApiResponse.Failure.Exception -> {
                ApiResult.Exception<PublishFinalizeResult>(
                    publishFinalizeResponse.exception,
                    ErrorMessageFormatter.format(publishFinalizeResponse, context)
                ).also { publishFinalizeResponse.exception.printStackTrace() }
            }
        }
    }

    /**
     * Sends the mapped guarantee request. Although the local variable is named
     * publishFinalizeResponse, it holds the publishGuarantee response.
     */
    override suspend fun publishGuarantee(req: GuaranteeRequest): ApiResult<GuaranteeResult> {
        val dto = GuaranteeRequestMapper.toDto(req)

        val publishFinalizeResponse = promissoryService.publishGuarantee(dto)

        return when (publishFinalizeResponse) {
            is ApiResponse.Success -> {
                val result = publishFinalizeResponse.data
                // GuaranteeResult is built inline. Text fields default to "-" and id to -1L.
                // dueDate becomes 0L when DateFormatUtils.isoToMillis returns null. transferable
                // is rendered with toString, and amount takes only baseAmount, leaving out tax and
                // totalAmount.
                ApiResult.Success(
                    GuaranteeResult(
                        id = result.id ?: -1L,
                        promissoryId = result.promissoryId ?: "-",
                        requestId = result.requestId ?: "-",
                        iban = result.iban ?: "-",
                        status = result.status?.let { PromissoryStatusFormatter.format(it, context) }
                            ?: "-",
                        recipientNationalId = result.recipientNationalId ?: "-",
                        recipientPhone = result.recipientPhone ?: "-",
                        recipientFullname = result.recipientFullname ?: "-",
                        paymentPlace = result.paymentPlace ?: "-",
                        recipientType = result.recipientType ?: "-",
                        dueDate = DateFormatUtils.isoToMillis(result.dueDate) ?: 0L,
                        description = result.description ?: "-",
                        transferable = result.transferable?.toString() ?: "-",
                        issuerAddress = result.issuerAddress ?: "-",
                        paymentComments = result.paymentComments ?: "-",
                        amount = result.amount?.baseAmount ?: "-"
                    )
                )
            }
            is ApiResponse.Failure.Error -> {
                if (ResponseExtensions.fromResponse(publishFinalizeResponse.response) == ErrorCode2.Unauthorized) {
                    ApiResult.Error(
                        context.getString(StringResIds.core_network_unauthorized_error)
                    )
                } else if (ResponseExtensions.fromResponse(publishFinalizeResponse.response) == ErrorCode2.NotFound) {
                    ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                } else {
                    val parsed = ErrorBodyParser.parse(publishFinalizeResponse.response.errorBody())

                    ApiResult.Error(
                        parsed.message,
                        parsed.errorCode,
                        ResponseExtensions.fromResponse(publishFinalizeResponse.response)
                    )
                }
            }
            is ApiResponse.Failure.Exception -> {
                ApiResult.Exception<GuaranteeResult>(
                    publishFinalizeResponse.exception,
                    ErrorMessageFormatter.format(publishFinalizeResponse, context)
                ).also { publishFinalizeResponse.exception.printStackTrace() }
            }
        }
    }

    /**
     * Builds FinalizeGuaranteeRequestDto directly from req.id without a mapper. The success and
     * failure handling mirrors publishFinalize.
     */
    override suspend fun guaranteeFinalize(req: FinalizeRequest): ApiResult<PublishFinalizeResult> {
        val finalizeGuaranteeDto = FinalizeGuaranteeRequestDto(id = req.id)

        val guaranteeFinalizeResponse = promissoryService.guaranteeFinalize(finalizeGuaranteeDto)

        return when (guaranteeFinalizeResponse) {
            is ApiResponse.Success -> {
                ApiResult.Success(ItemMapper.toEntity(guaranteeFinalizeResponse.data))
            }
            is ApiResponse.Failure.Error -> {
                if (ResponseExtensions.fromResponse(guaranteeFinalizeResponse.response) == ErrorCode2.Unauthorized) {
                    ApiResult.Error(
                        context.getString(StringResIds.core_network_unauthorized_error)
                    )
                } else if (ResponseExtensions.fromResponse(guaranteeFinalizeResponse.response) == ErrorCode2.NotFound) {
                    ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                } else {
                    val parsed = ErrorBodyParser.parse(guaranteeFinalizeResponse.response.errorBody())

                    ApiResult.Error(
                        parsed.message,
                        parsed.errorCode,
                        ResponseExtensions.fromResponse(guaranteeFinalizeResponse.response)
                    )
                }
            }
            is ApiResponse.Failure.Exception -> {
                ApiResult.Exception<PublishFinalizeResult>(
                    guaranteeFinalizeResponse.exception,
                    ErrorMessageFormatter.format(guaranteeFinalizeResponse, context)
                ).also { guaranteeFinalizeResponse.exception.printStackTrace() }
            }
        }
    }

    /**
     * Chooses a document category from the note's status, converts it to a docType, and asks the
     * service for the note's multi-signed PDF.
     */
    override suspend fun fetchPromissoryNoteDocument(request: FetchPromissoryDocRequest): ApiResult<PromissoryNoteDocument> {
        // The when covers every PromissoryStatus, so adding a status without a branch here will
        // not compile.
        val category = when (request.status) {
            PromissoryStatus.PUBLISHED ,
            PromissoryStatus.FINALIZED,
            PromissoryStatus.CANCELLED -> DocumentCategory.ISSUANCE
            PromissoryStatus.GUARANTEE_PUBLISHED,
            PromissoryStatus.GUARANTEE_FINALIZED,
            PromissoryStatus.GUARANTEE_CANCELLED -> DocumentCategory.GUARANTEE
            PromissoryStatus.SETTLEMENT_PUBLISHED,
            PromissoryStatus.SETTLEMENT_FINALIZED,
            PromissoryStatus.SETTLEMENT_CANCELLED -> DocumentCategory.FULL_SETTLEMENT
            PromissoryStatus.SETTLEMENT_GRADUAL -> DocumentCategory.GRADUAL_SETTLEMENT
            // PROTESTED and INVALIDATED_BY_JUDGEMENT map to no category, so the request is sent
            // with a null docType.
            PromissoryStatus.PROTESTED,
            PromissoryStatus.INVALIDATED_BY_JUDGEMENT -> null
        }

        // Worked case: status GUARANTEE_FINALIZED gives DocumentCategory.GUARANTEE, and docType
        // becomes DocTypeMapper.map(GUARANTEE). For PROTESTED, category?.let skips the mapper
        // entirely.
        val docRequest = FetchPromissoryDocRequestDto(
            promissoryId = request.promissoryId,
            docType = category?.let { DocTypeMapper.map(it) },
            nationalNumber = request.nationalNumber
        )

        return when (val r = promissoryService.fetchPromissoryNoteDocument(docRequest)) {
            is ApiResponse.Success -> {
                // Only multiSignedPdf is taken from the body, and it is wrapped as is, with no
                // fallback value.
                ApiResult.Success(PromissoryNoteDocument(r.data.multiSignedPdf))
            }
            is ApiResponse.Failure.Error -> {
                if (ResponseExtensions.fromResponse(r.response) == ErrorCode2.Unauthorized) {
                    ApiResult.Error(
                        context.getString(StringResIds.core_network_unauthorized_error)
                    )
                } else if (ResponseExtensions.fromResponse(r.response) == ErrorCode2.NotFound) {
                    ApiResult.Error(
                        "هیچ موردی یافت نشد."
                    )
                } else {
                    val parsed = ErrorBodyParser.parse(r.response.errorBody())

                    ApiResult.Error(
                        parsed.message,
                        parsed.errorCode,
                        ResponseExtensions.fromResponse(r.response)
                    )
                }
            }
            is ApiResponse.Failure.Exception -> {
                ApiResult.Exception<PromissoryNoteDocument>(
                    r.exception,
                    ErrorMessageFormatter.format(r, context)
                ).also { r.exception.printStackTrace() }
            }
        }
    }

    /**
     * These keys are shared by saveLastPromissoryId and cancel. Changing their string names would
     * make cancel return the defaults for data written under the old names.
     */
    companion object {
        val lastPromissoryIdKey = longPreferencesKey("lastPromissoryId")
        val lastPromissoryRequestIdKey =
            stringPreferencesKey("lastPromissoryRequestId")
    }
}

// The error payload must be the Retrofit response; any other payload is rejected.
private inline val ApiResponse.Failure.Error<*>.response: Response<*>
    get() = response as? Response<*>
        ?: throw IllegalArgumentException("You can access the `payload` only for the encapsulated ApiResponse.Failure.Error using the Response class.")
