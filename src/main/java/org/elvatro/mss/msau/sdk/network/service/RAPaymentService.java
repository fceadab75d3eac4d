/*
 * Retrofit calls for registration-authority payments. Status, purchase and ticket use are routed
 * by a payment_type path segment, while checking and consuming a payment go to fixed paths. Each
 * call sends the caller's Authorization header value. Request and response bodies are serialised
 * by the converter configured on the Retrofit instance.
 */
package org.elvatro.mss.msau.sdk.network.service;

import org.elvatro.mss.msau.sdk.network.dto.RA.BaseRAResponse;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.ElvatroTicketUseDTO;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentBuyReqDTO;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentBuyResDTO;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentCheckConsumeReq;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentConsumeProcessingByOrderIdReq;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentOrderItemRes;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentUseTicketReq;
import org.elvatro.mss.msau.sdk.network.dto.payment.GeneralPaymentStatusDtoRes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RAPaymentService {

    /**
     * paymentType fills the {payment_type} segment URL-encoded, so a value T requests
     * payment/T/status. The same substitution drives requestToBuy and useTicket.
     */
    @GET("payment/{payment_type}/status")
    Call<GeneralPaymentStatusDtoRes> getPaymentStatus(@Path("payment_type") String paymentType, @Header("Authorization") String jwtToken);

    @POST("payment/consume/check")
    Call<PaymentOrderItemRes> getConsumedPaymentStatus(@Body PaymentCheckConsumeReq paymentCheckConsumeReq, @Header("Authorization") String jwtToken);

    @POST("payment/consume")
    Call<BaseRAResponse> consumePayment(@Body PaymentConsumeProcessingByOrderIdReq paymentConsumeReq, @Header("Authorization") String jwtToken);

    @POST("payment/{payment_type}/buy")
    Call<PaymentBuyResDTO> requestToBuy(@Path("payment_type") String paymentType, @Body PaymentBuyReqDTO paymentBuyReqDTO, @Header("Authorization") String jwtToken);

    @POST("payment/{payment_type}/ticket/use")
    Call<ElvatroTicketUseDTO> useTicket(@Path("payment_type") String paymentType, @Body PaymentUseTicketReq paymentUseTicketReq, @Header("Authorization") String jwtToken);
}
