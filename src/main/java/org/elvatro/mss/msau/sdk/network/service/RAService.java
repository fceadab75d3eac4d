/*
 * Retrofit calls for the registration authority. They list service providers and in-person
 * registration offices, issue a certificate and query the status of its transaction, and pay for
 * issuance through status, purchase and ticket-use endpoints. Every call sends the caller's
 * Authorization header value.
 */
package org.elvatro.mss.msau.sdk.network.service;

import java.util.List;

import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertRes;
import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertTransactionRes;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;
import org.elvatro.mss.msau.sdk.network.dto.RA.RegistrationOfficeDtoRes;
import org.elvatro.mss.msau.sdk.network.dto.RA.RemoteIssueCertReq;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.ElvatroTicketUseDTO;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentBuyReqDTO;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentBuyResDTO;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentStatusDtoRes;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentUseTicketReq;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RAService {
    @GET("self_care/service_providers")
    Call<RAServiceProvidersRes> getServiceProviders(@Header("Authorization") String jwtToken);

    @POST("issue_cert")
    Call<IssueCertRes> issueCert(@Body RemoteIssueCertReq issueCertReq,
                                 @Header("Authorization") String jwtToken);

    /**
     * Takes the transaction id as a string path segment, so the status can be queried again
     * without resending the issuance request.
     */
    @GET("issue_cert/status/{id}")
    Call<IssueCertTransactionRes> getIssueCertStatus(@Path("id") String transactionId,
                                                     @Header("Authorization") String jwtToken);

    /**
     * Keyed by MSS user id rather than by payment type, and returns PaymentStatusDtoRes.
     */
    @GET("payment/status/{mssUserId}")
    Call<PaymentStatusDtoRes> getPaymentStatus(@Path("mssUserId") String mssUserId, @Header("Authorization") String jwtToken);

    /**
     * Unlike RAPaymentService.useTicket, the payment type is fixed to MSAU_ISSUE in the path.
     */
    @POST("payment/MSAU_ISSUE/ticket/use")
    Call<ElvatroTicketUseDTO> useTicket(@Body PaymentUseTicketReq paymentTicketUseDto, @Header("Authorization") String jwtToken);

    @POST("payment/buy")
    Call<PaymentBuyResDTO> requestToBuy(@Body PaymentBuyReqDTO paymentBuyReqDTO, @Header("Authorization") String jwtToken);

    /**
     * Returns a bare JSON list rather than a wrapper object, so the converter deserialises a List
     * of office DTOs directly.
     */
    @GET("RegistrationOffice/list")
    Call<List<RegistrationOfficeDtoRes>> getInPersonRegistrationOffices(@Header("Authorization") String jwtToken);
}
