/*
 * Wraps the RA server's payment calls: using a ticket code, checking a payment's status, consuming
 * a paid order, reading consumed-payment items and requesting a purchase link. Each public call
 * builds a fresh NetworkCommunicator and sends one RAPaymentService request with the bearer token
 * from the user preference. The outcome passes through ThreadBridgeMsau.runAsync. The request side
 * hands on a Throwable, an MsauPair of HTTP code and message, or the response DTO, and the result
 * side picks the matching observer callback or CertIssuer.translateRAError. The UserManager given
 * to the constructor is the only shared state and is used only to reach the preference.
 */
package org.elvatro.mss.msau.sdk.core.user.security;

import java.util.List;

import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.MsauPair;
import org.elvatro.mss.msau.sdk.core.util.ThreadBridgeMsau;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.model.domain.UserPreference;
import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;
import org.elvatro.mss.msau.sdk.network.dto.RA.BaseRAResponse;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.ElvatroTicketUseDTO;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentBuyReqDTO;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentBuyResDTO;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentCheckConsumeReq;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentConsumeProcessingByOrderIdReq;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentOrderItemRes;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentUseTicketReq;
import org.elvatro.mss.msau.sdk.network.dto.payment.GeneralPaymentItem;
import org.elvatro.mss.msau.sdk.network.dto.payment.GeneralPaymentStatusDtoRes;
import org.elvatro.mss.msau.sdk.network.service.RAPaymentService;

public class Payment {

    /**
     * Source of the UserPreference that supplies the bearer token and user UUID; it is read anew
     * through getPreference on each use.
     */
    private final UserManager userManager;
    /**
     * Passed as the timeout argument of every NetworkCommunicator built by getNetworkCommunicator.
     */
    private static final int RA_NETWORK_TIMEOUT_SECONDS = 45;

    public Payment(UserManager userManager) {
        this.userManager = userManager;
    }


    /**
     * Sends the ticket code for the product. A successful response ends in onTicketCodeAccepted,
     * and both kinds of failure go through CertIssuer.translateRAError.
     */
    public void useTicket(String productId, String ticketCode, CertIssuer.TicketUseObserver observer) {

        // Built before runAsync so the request lambda and the result lambda share one
        // communicator, which translateRAError also receives.
        NetworkCommunicator networkCommunicator = getNetworkCommunicator();
        // The first lambda issues the request, and each listener callback forwards its single
        // value to sourceExecutor. The second lambda receives that value as callbackResult.
        ThreadBridgeMsau.getInstance().runAsync(sourceExecutor -> {

            PaymentUseTicketReq dto = new PaymentUseTicketReq();
            dto.setTicketCode(ticketCode);

            NetworkCommunicator.NetworkCallListener callListener = new NetworkCommunicator.NetworkCallListener() {
                @Override
                public void onCallSuccessful(Object dtoObject) {
                     deliverTicketUse((ElvatroTicketUseDTO) dtoObject);
                }

                @Override
                public void onCallFailed(Throwable t) {
                    // Transport failures travel as a Throwable so the result side can tell them
                    // apart from HTTP errors.
                    sourceExecutor.accept(t);
                }

                @Override
                public void onCallHttpError(int responseCode, String message) {
                    // HTTP errors are packed as a (code, message) pair so the result side can pass
                    // both to translateRAError.
                    sourceExecutor.accept(new MsauPair<>(responseCode, message));
                }

                public void deliverTicketUse(ElvatroTicketUseDTO dto) {
                    sourceExecutor.accept(dto);
                }
            };

            // The bearer token is read from the preference when the task runs, not when useTicket
            // was called.
            networkCommunicator.executeServiceAsync(networkCommunicator.createService(RAPaymentService.class)
                    .useTicket(productId, dto, getPreference().getApiBearerToken()), callListener);

        }, callbackResult -> {

            // Dispatch is by the runtime type of the value sent to sourceExecutor. A value
            // matching none of the three branches reaches no observer callback.
            if (callbackResult instanceof Throwable) {
                CertIssuer.translateRAError((Throwable) callbackResult, networkCommunicator, observer);
            } else if (callbackResult instanceof MsauPair) {
                // Unchecked cast; onCallHttpError is the only place here that builds an MsauPair,
                // and it always holds an int code and a String.
                MsauPair<Integer, String> errorDetails = (MsauPair<Integer, String>) callbackResult;
                // The HTTP form of translateRAError also takes the bearer token, which is re-read
                // from the preference at this point.
                CertIssuer.translateRAError(errorDetails.first, errorDetails.second,
                        networkCommunicator, getPreference().getApiBearerToken(), observer);
            } else if (callbackResult instanceof ElvatroTicketUseDTO) {

                observer.onTicketCodeAccepted();
            }

        });
    }


    /**
     * Creates a new communicator on every call. It uses the RA server entry with each "V2" in its
     * base URL replaced by "V3", so a base ending in /V2/ becomes /V3/. Certificates and pinning
     * flags are taken from that entry unchanged.
     */
    private NetworkCommunicator getNetworkCommunicator() {

        NetworkCommunicator.MSAUServer msauServer = NetworkCommunicator.MSAUServer.RA;
        return new NetworkCommunicator(msauServer.getBaseUrl().replace("V2", "V3"), msauServer.getServerName(), RA_NETWORK_TIMEOUT_SECONDS,
                msauServer.getTlsCerts(), msauServer.isSslPinningEnabled(),
                msauServer.isSslPinningBypassProtectionEnabled(), true);

    }

    /**
     * Fetches the status of paymentId and reports either onPaymentDone or onPaymentRequired.
     * Errors follow the same two translateRAError paths as useTicket.
     */
    public void checkPayment(String paymentId, Payment.GeneralPaymentStatusObserver observer) {

        NetworkCommunicator networkCommunicator = getNetworkCommunicator();
        ThreadBridgeMsau.getInstance().runAsync(sourceExecutor -> {

            NetworkCommunicator.NetworkCallListener callListener = new NetworkCommunicator.NetworkCallListener() {
                @Override
                public void onCallSuccessful(Object dtoObject) {
                    deliverPaymentStatus((GeneralPaymentStatusDtoRes) dtoObject);
                }

                @Override
                public void onCallFailed(Throwable t) {
                    sourceExecutor.accept(t);
                }

                @Override
                public void onCallHttpError(int responseCode, String message) {
                    sourceExecutor.accept(new MsauPair<>(responseCode, message));
                }

                public void deliverPaymentStatus(GeneralPaymentStatusDtoRes dto) {
                    sourceExecutor.accept(dto);
                }
            };

            networkCommunicator.executeServiceAsync(networkCommunicator.createService(RAPaymentService.class)
                    .getPaymentStatus(paymentId, getPreference().getApiBearerToken()), callListener);

        }, callbackResult -> {

            if (callbackResult instanceof Throwable) {
                CertIssuer.translateRAError((Throwable) callbackResult, networkCommunicator, observer);
            } else if (callbackResult instanceof MsauPair) {
                MsauPair<Integer, String> errorDetails = (MsauPair<Integer, String>) callbackResult;
                CertIssuer.translateRAError(errorDetails.first, errorDetails.second,
                        networkCommunicator, getPreference().getApiBearerToken(), observer);
            } else if (callbackResult instanceof GeneralPaymentStatusDtoRes) {
                GeneralPaymentStatusDtoRes paymentStatusDTO = (GeneralPaymentStatusDtoRes) callbackResult;
                // A non-null tracking code is reported as done, even when payment items are also
                // present.
                if (paymentStatusDTO.getPaymentTrackingCode() != null) {
                    observer.onPaymentDone(
                            paymentStatusDTO.getOrderId(),
                            paymentStatusDTO.getToBeResumedTransactionId(),
                            paymentStatusDTO.getPaymentTrackingCode(),
                            paymentStatusDTO.getPaymentItems());
                } else if (paymentStatusDTO.getPaymentItems() != null && !paymentStatusDTO.getPaymentItems().isEmpty()) {
                    // With no tracking code but at least one item, the item amounts are summed
                    // into a long and reported as required. For items of 1500 and 2500, the
                    // observer gets 4000 along with the same list.
                    long finalAmount = 0L;
                    for (GeneralPaymentItem generalPaymentItem : paymentStatusDTO.getPaymentItems()) {
                        finalAmount += generalPaymentItem.getAmount();
                    }
                    observer.onPaymentRequired(
                            finalAmount,
                            paymentStatusDTO.getPaymentItems());
                } else {
                    // No tracking code together with a null or empty item list is also reported as
                    // done, and the null tracking code is passed on.
                    observer.onPaymentDone(
                            paymentStatusDTO.getOrderId(),
                            paymentStatusDTO.getToBeResumedTransactionId(),
                            paymentStatusDTO.getPaymentTrackingCode(),
                            paymentStatusDTO.getPaymentItems());
                }
            }

        });

    }

    /**
     * Asks the server to consume the order for the product. Any success body handed over as a
     * BaseRAResponse leads to onPaymentConsumed.
     */
    public void consumePayment(Long orderId, String productId, CertIssuer.ConsumePaymentObserver observer) {

        NetworkCommunicator networkCommunicator = getNetworkCommunicator();
        ThreadBridgeMsau.getInstance().runAsync(sourceExecutor -> {

            PaymentConsumeProcessingByOrderIdReq dto = new PaymentConsumeProcessingByOrderIdReq();
            dto.setOrderId(orderId);
            dto.setProductId(productId);

            NetworkCommunicator.NetworkCallListener callListener = new NetworkCommunicator.NetworkCallListener() {
                @Override
                public void onCallSuccessful(Object dtoObject) {
                    deliverConsumeResponse((BaseRAResponse)dtoObject);
                }

                @Override
                public void onCallFailed(Throwable t) {
                    sourceExecutor.accept(t);
                }

                @Override
                public void onCallHttpError(int responseCode, String message) {
                    sourceExecutor.accept(new MsauPair<>(responseCode, message));
                }

                public void deliverConsumeResponse(BaseRAResponse dto) {
                    sourceExecutor.accept(dto);
                }
            };

            networkCommunicator.executeServiceAsync(networkCommunicator.createService(RAPaymentService.class)
                    .consumePayment(dto, getPreference().getApiBearerToken()), callListener);

        }, callbackResult -> {

            // Here a transport failure is not passed to translateRAError. The observer gets a new
            // RA_PAYMENT_BUY_ERROR exception, with null as the second argument.
            if (callbackResult instanceof Throwable) {
                observer.onFailed(new MSAUSDKException(
                                MSAUExceptionType.RA_PAYMENT_BUY_ERROR),
                        null);
            } else if (callbackResult instanceof MsauPair) {
                MsauPair<Integer, String> errorDetails = (MsauPair<Integer, String>) callbackResult;
                CertIssuer.translateRAError(errorDetails.first, errorDetails.second,
                        networkCommunicator, getPreference().getApiBearerToken(), observer);
            } else if (callbackResult instanceof BaseRAResponse) {
                observer.onPaymentConsumed();
            }

        });
    }

    /**
     * Looks up consumed payment items for the product. On success it hands the response's
     * getPaymentItems() to onResult as returned.
     */
    public void getConsumedPaymentStatus(String ticketId, String productId, CertIssuer.ConsumedPaymentStatusObserver observer) {

        NetworkCommunicator networkCommunicator = getNetworkCommunicator();
        ThreadBridgeMsau.getInstance().runAsync(sourceExecutor -> {

            PaymentCheckConsumeReq dto = new PaymentCheckConsumeReq();
            // The ticketId argument is sent in the request's mssUserId field.
            dto.setMssUserId(ticketId);
            dto.setProductId(productId);

            NetworkCommunicator.NetworkCallListener callListener = new NetworkCommunicator.NetworkCallListener() {
                @Override
                public void onCallSuccessful(Object dtoObject) {
                     deliverConsumedPaymentStatus((PaymentOrderItemRes) dtoObject);
                }

                @Override
                public void onCallFailed(Throwable t) {
                    sourceExecutor.accept(t);
                }

                @Override
                public void onCallHttpError(int responseCode, String message) {
                    sourceExecutor.accept(new MsauPair<>(responseCode, message));
                }

                public void deliverConsumedPaymentStatus(PaymentOrderItemRes dto) {
                    sourceExecutor.accept(dto);
                }
            };

            networkCommunicator.executeServiceAsync(networkCommunicator.createService(RAPaymentService.class)
                    .getConsumedPaymentStatus(dto, getPreference().getApiBearerToken()), callListener);

        }, callbackResult -> {

            // As in consumePayment and requestBuy, a transport failure becomes
            // RA_PAYMENT_BUY_ERROR rather than a translated error.
            if (callbackResult instanceof Throwable) {
                observer.onFailed(new MSAUSDKException(
                                MSAUExceptionType.RA_PAYMENT_BUY_ERROR),
                        null);
            } else if (callbackResult instanceof MsauPair) {
                MsauPair<Integer, String> errorDetails = (MsauPair<Integer, String>) callbackResult;
                CertIssuer.translateRAError(errorDetails.first, errorDetails.second,
                        networkCommunicator, getPreference().getApiBearerToken(), observer);
            } else if (callbackResult instanceof PaymentOrderItemRes) {
                observer.onResult(((PaymentOrderItemRes) callbackResult).getPaymentItems());
            }

        });

    }

    /**
     * Returns whatever preference the UserManager holds at the moment of the call; every request
     * and error path reads its token through this method.
     */
    public UserPreference getPreference() {

        return userManager.getPreference();

    }


    /**
     * Requests a purchase of productId for the current user, identified by the preference UUID. On
     * success the observer gets the order id and payment link.
     */
    public void requestBuy(String productId, CertIssuer.PaymentBuyObserver observer) {

        NetworkCommunicator networkCommunicator = getNetworkCommunicator();
        ThreadBridgeMsau.getInstance().runAsync(sourceExecutor -> {

            PaymentBuyReqDTO dto = new PaymentBuyReqDTO();
            // The UUID is read inside the async task, at request time.
            dto.setMssUserId(getPreference().getUUID());

            NetworkCommunicator.NetworkCallListener callListener = new NetworkCommunicator.NetworkCallListener() {
                @Override
                public void onCallSuccessful(Object dtoObject) {
                    deliverBuyResponse((PaymentBuyResDTO)dtoObject);
                }

                @Override
                public void onCallFailed(Throwable t) {
                    sourceExecutor.accept(t);
                }

                @Override
                public void onCallHttpError(int responseCode, String message) {
                    sourceExecutor.accept(new MsauPair<>(responseCode, message));
                }

                public void deliverBuyResponse(PaymentBuyResDTO dto) {
                    sourceExecutor.accept(dto);
                }
            };

            networkCommunicator.executeServiceAsync(networkCommunicator.createService(RAPaymentService.class)
                    .requestToBuy(productId, dto, getPreference().getApiBearerToken()), callListener);

        }, callbackResult -> {

            if (callbackResult instanceof Throwable) {
                observer.onFailed(new MSAUSDKException(
                                MSAUExceptionType.RA_PAYMENT_BUY_ERROR),
                        null);
            } else if (callbackResult instanceof MsauPair) {
                MsauPair<Integer, String> errorDetails = (MsauPair<Integer, String>) callbackResult;
                CertIssuer.translateRAError(errorDetails.first, errorDetails.second,
                        networkCommunicator, getPreference().getApiBearerToken(), observer);
            } else if (callbackResult instanceof PaymentBuyResDTO) {
                PaymentBuyResDTO responseDTO =(PaymentBuyResDTO)callbackResult;
                // Both values are passed straight from the response, with no null check.
                observer.onPaymentLinkPrepared(responseDTO.getOrderId(), responseDTO.getPaymentLink());
            }

        });

    }

    /**
     * Observer for checkPayment: one of the two methods below on success, and the
     * CertIssuer.IBaseRAObserver callbacks through translateRAError on error.
     */
    public interface GeneralPaymentStatusObserver extends CertIssuer.IBaseRAObserver {

        void onPaymentDone(Long orderId, String toBeResumedTransactionId, String paymentTrackingCode, List<GeneralPaymentItem> paymentItems);

        /**
         * The amount is the sum of the item amounts that checkPayment computes.
         */
        void onPaymentRequired(long amount, List<GeneralPaymentItem> paymentItems);

    }

}
