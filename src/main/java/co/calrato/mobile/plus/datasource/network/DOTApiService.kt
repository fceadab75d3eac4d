/*
 * Describes the backend as Retrofit suspend methods: each one POSTs its request object, serialized
 * by whatever converter the Retrofit instance carries, to a relative path constant, and most also
 * take the Authorization header value from the caller. Methods returning Response<T> hand back
 * non-2xx statuses as values with isSuccessful false and a null body, so callers must check status
 * before reading body(); connection and parse failures still throw. login, shahkar, sana,
 * shahkarOtp and shahkarOtpVerify declare no header. publishRequestPDF stands apart: it streams a
 * raw ResponseBody, declares no header and throws HttpException on non-2xx.
 */
package co.calrato.mobile.plus.datasource.network

import co.calrato.mobile.plus.datasource.network.models.contract_signature.ContractInquiryRequest
import co.calrato.mobile.plus.datasource.network.models.contract_signature.ContractInquiryResponse
import co.calrato.mobile.plus.datasource.network.models.contract_signature.ContractSignRequest
import co.calrato.mobile.plus.datasource.network.models.contract_signature.ContractSignResponse
import co.calrato.mobile.plus.datasource.network.models.login.LoginRequest
import co.calrato.mobile.plus.datasource.network.models.login.LoginResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.GetLoanPdfFileRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.GetLoanPdfFileResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.GetOtpRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.GetOtpResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.GetPromissoryPdfFileRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.GetPromissoryPdfFileResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.GetRealCustomerInfoRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.GetTokenResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.GuaranteeFinalizeApiRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.GuaranteeFinalizeApiResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.InquiryListRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.InquiryListResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.InquiryPostalCodeRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.InquiryPostalCodeResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.InquiryPromissoryNoteRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.IpgPaymentPromissoryRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.IpgPaymentRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.IpgPaymentResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.LoanListRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.LoanListResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PaymentInquiryRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PaymentInquiryResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.Promissory
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryDraftRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryDraftResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryGuaranteeRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNoteCancelRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNoteCancelResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePaymentRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePaymentResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePublishFinalizeRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePublishFinalizeResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePublishPDFRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePublishRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePublishResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PublishCustomerSignRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PublishCustomerSignResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PublishOrganizationSignRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PublishOrganizationSignResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.RealCustomerInfo
import co.calrato.mobile.plus.datasource.network.models.promissory_note.SanaRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.SanaResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.SaveCustomerInfoRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.SaveCustomerInfoResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.ShahkarOtpRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.ShahkarOtpResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.ShahkarOtpVerifyRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.ShahkarOtpVerifyResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.ShahkarRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.ShahkarResponse
import co.calrato.mobile.plus.datasource.network.models.promissory_note.SitadInquiryResultRequest
import co.calrato.mobile.plus.datasource.network.models.promissory_note.SitadInquiryResultResponse
import co.calrato.mobile.plus.datasource.network.models.sitad.ApiSitadInquiryRequest
import co.calrato.mobile.plus.datasource.network.models.sitad.ApiSitadInquiryResponse
import co.calrato.mobile.plus.datasource.network.models.sitad.ApiSitadOtpRequest
import co.calrato.mobile.plus.datasource.network.models.sitad.ApiSitadOtpResponse
import co.calrato.mobile.plus.datasource.network.models.sitad.ApiSitadResultRequest
import co.calrato.mobile.plus.datasource.network.models.sitad.ApiSitadResultResponse
import co.calrato.mobile.plus.datasource.network.models.sitad.ApiSitadTokenRequest
import co.calrato.mobile.plus.datasource.network.models.sitad.ApiSitadTokenResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Streaming

/**
 * Paths are top-level private consts because annotation arguments must be compile-time constants,
 * and only this file can see them. They carry no leading slash, so Retrofit appends them to the
 * base URL's path: a base ending in /api/ plus oauth/token yields /api/oauth/token, and
 * Retrofit.Builder rejects a base URL without the trailing slash. The text is sent verbatim, so
 * editing a string changes the route.
 */
private const val LOGIN = "oauth/token"
private const val GET_OTP = "Promissory/publishPaymentOtp"
/**
 * SHAHKAR points at shahkarOtp and backs shahkarOtp(), while SHAHKAR_VERIFY below points at
 * Promissory/shahkar and backs shahkar().
 */
private const val SHAHKAR = "Promissory/shahkarOtp"
private const val SHAHKAR_OTP_VERIFY = "Promissory/shahkarOtpVerify"
private const val SHAHKAR_VERIFY = "Promissory/shahkar"
private const val GET_ADDRESS_POSTALCODE = "Promissory/getAddressByPostalCode"
private const val SANA = "Promissory/sana"
private const val PAYMENT_INQUIRY = "Promissory/paymentInquiry"
/**
 * Shared by paymentIPG and paymentPromissoryIPG; only the request body type differs between them.
 */
private const val PAYMENT_IPG = "Promissory/paymentIPG"
private const val PAYMENT = "Promissory/publishPayment"


/**
 * The trailing 2 is part of the server route; publishRequest and draftInfo use these two paths.
 */
private const val PUBLISH_REQUEST2 = "Promissory/publishRequest2"
private const val PUBLISH_DRAFT_REQUEST_INFO2 = "Promissory/publishDraftRequestInfo2"
private const val PUBLISH_CUSTOMER_SIGN = "Promissory/publishCustomerSign"

private const val PUBLISH_FINALIZE_PDF = "Promissory/publishFinalizePdf"

private const val FETCH_DOCUMENT = "Promissory/fetchDocument"

/**
 * Both customer-info paths take GetRealCustomerInfoRequest and return RealCustomerInfo, so only
 * the path tells the two calls apart.
 */
private const val GET_REAL_CUSTOMER_INFO = "Promissory/realCustomerInfo"
private const val INQUIRY_REAL_CUSTOMER_INFO = "Promissory/inqueryRealCustomer"
/**
 * The Part/ routes, unlike the Promissory/ ones, back signLoanFile, getLoanFile, getLoanList and
 * getLoanPdf.
 */
private const val SIGN_LOAN_FILE = "Part/signLoanFile"
private const val GET_LOAN_FILE = "Part/getLoanFile"
private const val GET_LOAN_LIST = "Part/getLoansList"

private const val SAVE_CUSTOMER_INFO = "Promissory/saveCustomerInfo"

private const val CANCEL = "Promissory/cancel"
private const val GET_LOAN_PDF = "Part/getLoan"

/**
 * Backs publishFinalizeRequest; the GET_ prefix does not mean an HTTP GET, since every route here
 * is sent as POST.
 */
private const val GET_ORGANIZATION_SIGN_FINALIZE = "Promissory/publishOrgazinationSignAndFinalize"
private const val PUBLISH_ORGANIZATION_SIGN = "Promissory/publishOrgazinationSign"
/**
 * Backs inquiry(), which returns a Promissory directly rather than a response wrapper model.
 */
private const val INQUIRY = "Promissory/inquery"

private const val GUARANTEE_REQUEST = "Promissory/guaranteeRequest"
private const val GUARANTEE_FINALIZE = "Promissory/guaranteeFinalize"
private const val SITAD_INQUIRY = "Promissory/sitadInquiry"
private const val SITAD_RESULT = "Promissory/sitadResult"
private const val GET_SITAD_OTP = "Promissory/sitadOtp"

private const val GET_SITAD_TOKEN = "Promissory/sitadToken"
private const val GET_SITAD_RESULT_INQUIRY = "Promissory/sitadInquiryResult"
/**
 * Backs inquiryList; the V2 suffix is part of the route.
 */
private const val LOAN_LIST_INQUIRY = "Promissory/inquiryPromissoriesListV2"
/**
 * Backs getToken, the one call here whose only input is the Authorization header.
 */
private const val GET_TOKEN = "Promissory/getToken"


/**
 * Retrofit.create builds this through a dynamic proxy and parses each method's annotations on its
 * first call, so a bad annotation fails then with IllegalArgumentException rather than at startup,
 * unless validateEagerly is set.
 */
interface DOTApiService {

    /**
     * The token string becomes the Authorization header unchanged, so it must already include any
     * scheme prefix the server expects; the same holds for every method taking token.
     */
    @POST(GET_LOAN_LIST)
    suspend fun getLoanList(
        @Body loanListRequest: LoanListRequest,
        @Header("Authorization") token: String
    ): Response<LoanListResponse>

    @POST(PAYMENT_INQUIRY)
    suspend fun paymentInquiry(
        @Body paymentInquiryRequest: PaymentInquiryRequest,
        @Header("Authorization") token: String
    ): Response<PaymentInquiryResponse>

    @POST(GET_ADDRESS_POSTALCODE)
    suspend fun getAddressByPostalCode(
        @Body inquiryPostalCodeRequest: InquiryPostalCodeRequest,
        @Header("Authorization") token: String
    ): Response<InquiryPostalCodeResponse>


    /**
     * Same request and response types as inquiryRealCustomerInfo; choosing the wrong one of the
     * pair still compiles.
     */
    @POST(GET_REAL_CUSTOMER_INFO)
    suspend fun getRealCustomerInfo(
        @Body getRealCustomerInfoRequest: GetRealCustomerInfoRequest,
        @Header("Authorization") token: String
    ): Response<RealCustomerInfo>

    @POST(INQUIRY_REAL_CUSTOMER_INFO)
    suspend fun inquiryRealCustomerInfo(
        @Body getRealCustomerInfoRequest: GetRealCustomerInfoRequest,
        @Header("Authorization") token: String
    ): Response<RealCustomerInfo>

    /**
     * Takes the contract_signature models even though the route sits under Part/, matching
     * signLoanFile below.
     */
    @POST(GET_LOAN_FILE)
    suspend fun getLoanFile(
        @Body contractInquiryRequest: ContractInquiryRequest,
        @Header("Authorization") token: String
    ): Response<ContractInquiryResponse>

    @POST(SIGN_LOAN_FILE)
    suspend fun signLoanFile(
        @Body contractSignRequest: ContractSignRequest,
        @Header("Authorization") token: String
    ): Response<ContractSignResponse>

    @POST(SAVE_CUSTOMER_INFO)
    suspend fun saveCustomerInfo(
        @Body saveCustomerInfoRequest: SaveCustomerInfoRequest,
        @Header("Authorization") token: String
    ): Response<SaveCustomerInfoResponse>

    @POST(CANCEL)
    suspend fun cancel(
        @Body promissoryNoteCancelRequest: PromissoryNoteCancelRequest,
        @Header("Authorization") token: String
    ): Response<PromissoryNoteCancelResponse>

    /**
     * Despite the PDF in its name, the body is deserialized into GetLoanPdfFileResponse and held
     * in memory whole, unlike the streamed publishRequestPDF.
     */
    @POST(GET_LOAN_PDF)
    suspend fun getLoanPdf(
        @Body getLoanPdfFileRequest: GetLoanPdfFileRequest,
        @Header("Authorization") token: String
    ): Response<GetLoanPdfFileResponse>

    @POST(SITAD_INQUIRY)
    suspend fun sitadInquiry(
        @Body apiSitadInquiryRequest: ApiSitadInquiryRequest,
        @Header("Authorization") token: String
    ): Response<ApiSitadInquiryResponse>

    @POST(SITAD_RESULT)
    suspend fun sitadResult(
        @Body apiSitadResultRequest: ApiSitadResultRequest,
        @Header("Authorization") token: String
    ): Response<ApiSitadResultResponse>

    @POST(GET_SITAD_OTP)
    suspend fun getSitadOtp(
        @Body apiSitadOtpRequest: ApiSitadOtpRequest,
        @Header("Authorization") token: String
    ): Response<ApiSitadOtpResponse>

    @POST(GET_SITAD_TOKEN)
    suspend fun getSitadToken(
        @Body apiSitadTokenRequest: ApiSitadTokenRequest,
        @Header("Authorization") token: String
    ): Response<ApiSitadTokenResponse>

    /**
     * Unlike the four sitad methods above it, this one uses promissory_note models rather than the
     * sitad package.
     */
    @POST(GET_SITAD_RESULT_INQUIRY)
    suspend fun sitadInquiryResult(
        @Body sitadInquiryResultRequest: SitadInquiryResultRequest,
        @Header("Authorization") token: String
    ): Response<SitadInquiryResultResponse>

    @POST(LOAN_LIST_INQUIRY)
    suspend fun inquiryList(
        @Body inquiryListRequest: InquiryListRequest,
        @Header("Authorization") token: String
    ): Response<InquiryListResponse>

    /**
     * Returns PromissoryDraftResponse, the same type as draftInfo, so both replies can be handled
     * by one code path.
     */
    @POST(GUARANTEE_REQUEST)
    suspend fun guaranteeRequest(
        @Body promissoryGuaranteeRequest: PromissoryGuaranteeRequest,
        @Header("Authorization") token: String
    ): Response<PromissoryDraftResponse>


    @POST(GUARANTEE_FINALIZE)
    suspend fun guaranteeFinalize(
        @Body guaranteeFinalizeApiRequest: GuaranteeFinalizeApiRequest,
        @Header("Authorization") token: String
    ): Response<GuaranteeFinalizeApiResponse>

    @POST(INQUIRY)
    suspend fun inquiry(
        @Body inquiryPromissoryNoteRequest: InquiryPromissoryNoteRequest,
        @Header("Authorization") token: String
    ): Response<Promissory>


    @POST(GET_TOKEN)
    suspend fun getToken(
        @Header("Authorization") token: String
    ): Response<GetTokenResponse>


    /**
     * Posts to the combined organization sign-and-finalize route, while publishOrgazinationSign
     * below posts to the sign route.
     */
    @POST(GET_ORGANIZATION_SIGN_FINALIZE)
    suspend fun publishFinalizeRequest(
        @Body promissoryNotePublishFinalizeRequest: PromissoryNotePublishFinalizeRequest,
        @Header("Authorization") token: String
    ): Response<PromissoryNotePublishFinalizeResponse>


    @POST(PUBLISH_ORGANIZATION_SIGN)
    suspend fun publishOrgazinationSign(
        @Body publishOrgazinationSignRequest: PublishOrganizationSignRequest,
        @Header("Authorization") token: String
    ): Response<PublishOrganizationSignResponse>

    @HTTP(method = "POST", path = PUBLISH_FINALIZE_PDF, hasBody = true)
    @Streaming
    suspend fun publishRequestPDF(
        @Body promissoryNotePublishPDFRequest: PromissoryNotePublishPDFRequest,
    ): ResponseBody


    @POST(PUBLISH_CUSTOMER_SIGN)
    suspend fun publishCustomerSign(
        @Body publishCustomerSignRequest: PublishCustomerSignRequest,
        @Header("Authorization") token: String
    ): Response<PublishCustomerSignResponse>

    /**
     * The function name drops the 2, but the route is publishRequest2.
     */
    @POST(PUBLISH_REQUEST2)
    suspend fun publishRequest(
        @Body promissoryNotePublishRequest: PromissoryNotePublishRequest,
        @Header("Authorization") token: String
    ): Response<PromissoryNotePublishResponse>

    @POST(PUBLISH_DRAFT_REQUEST_INFO2)
    suspend fun draftInfo(
        @Body promissoryDraftRequest: PromissoryDraftRequest,
        @Header("Authorization") token: String
    ): Response<PromissoryDraftResponse>

    /**
     * Returns a parsed GetPromissoryPdfFileResponse, so unlike publishRequestPDF the whole reply
     * is buffered and converted before the caller sees it.
     */
    @POST(FETCH_DOCUMENT)
    suspend fun fetchDocument(
        @Body getPromissoryPdfFileRequest: GetPromissoryPdfFileRequest,
        @Header("Authorization") token: String
    ): Response<GetPromissoryPdfFileResponse>


    /**
     * Declares no Authorization header and carries everything in LoginRequest, so it can be called
     * before any token is held.
     */
    @POST(LOGIN)
    suspend fun login(
        @Body loginRequest: LoginRequest
    ): Response<LoginResponse>

    @POST(GET_OTP)
    suspend fun getOtp(
        @Body getOtpRequest: GetOtpRequest,
        @Header("Authorization") token: String
    ): Response<GetOtpResponse>

    /**
     * shahkar, sana, shahkarOtp and shahkarOtpVerify declare no header; whatever they need travels
     * in their request bodies.
     */
    @POST(SHAHKAR_VERIFY)
    suspend fun shahkar(
        @Body shahkarRequest: ShahkarRequest
    ): Response<ShahkarResponse>

    @POST(SANA)
    suspend fun sana(
        @Body sanaRequest: SanaRequest
    ): Response<SanaResponse>

    @POST(SHAHKAR)
    suspend fun shahkarOtp(
        @Body shahkarOtpRequest: ShahkarOtpRequest
    ): Response<ShahkarOtpResponse>

    @POST(SHAHKAR_OTP_VERIFY)
    suspend fun shahkarOtpVerify(@Body shahkarOtpVerifyRequest: ShahkarOtpVerifyRequest): Response<ShahkarOtpVerifyResponse>

    @POST(PAYMENT)
    suspend fun payment(
        @Body promissoryNotePaymentRequest: PromissoryNotePaymentRequest,
        @Header("Authorization") token: String
    ): Response<PromissoryNotePaymentResponse>

    @POST(PAYMENT_IPG)
    suspend fun paymentIPG(
        @Body ipgRequestPaymentRequest: IpgPaymentRequest,
        @Header("Authorization") token: String
    ): Response<IpgPaymentResponse>

    /**
     * Posts to the same route as paymentIPG with a different body type and the same
     * IpgPaymentResponse; the server sees only the serialized body, so the two calls differ by its
     * fields alone.
     */
    @POST(PAYMENT_IPG)
    suspend fun paymentPromissoryIPG(
        @Body ipgRequestPaymentRequest: IpgPaymentPromissoryRequest,
        @Header("Authorization") token: String
    ): Response<IpgPaymentResponse>

}
