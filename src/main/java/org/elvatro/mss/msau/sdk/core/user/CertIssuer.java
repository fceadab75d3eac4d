/*
 * Drives certificate issuing against the RA server. User input is validated and turned into an
 * issue request, the request is sent, and then the transaction status is polled on a single-thread
 * scheduler while websocket key, sign and import events are watched, with progress and failures
 * reported to an observer. Payment status, buying, ticket use and the registration office list
 * follow one pattern: a network call runs inside ThreadBridgeMsau.runAsync, whose first lambda
 * hands one result object to a consumer and whose second lambda dispatches on that object's type.
 * HTTP errors become SDK exception types through translateRAError, which first fetches the
 * provider list for service-provider errors. Polling state lives in fields that every
 * waitForIssueCert call resets or replaces.
 */
package org.elvatro.mss.msau.sdk.core.user;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.StringKey;
import org.elvatro.mss.msau.sdk.core.keyStore.MssServiceOperationObserver;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.MsauPair;
import org.elvatro.mss.msau.sdk.core.util.ThreadBridgeMsau;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.core.util.validation.InputValidation;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;
import org.elvatro.mss.msau.sdk.model.crypto.KeyInfo;
import org.elvatro.mss.msau.sdk.model.domain.ArchivedRequest;
import org.elvatro.mss.msau.sdk.model.domain.UserPreference;
import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;
import org.elvatro.mss.msau.sdk.network.dto.RA.BaseRAResponse;
import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertInProgressStep;
import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertTransactionRes;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;
import org.elvatro.mss.msau.sdk.network.dto.RA.RegistrationOfficeDtoRes;
import org.elvatro.mss.msau.sdk.network.dto.RA.RemoteIssueCertReq;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.ElvatroTicketUseDTO;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentBuyReqDTO;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentBuyResDTO;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentItem;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentStatusDtoRes;
import org.elvatro.mss.msau.sdk.network.dto.RA.payment.PaymentUseTicketReq;
import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;
import org.elvatro.mss.msau.sdk.network.dto.payment.GeneralPaymentItem;
import org.elvatro.mss.msau.sdk.network.service.RAService;
import org.elvatro.mss.msau.sdk.network.socket.WebSocketConnectionHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.Base64Utils;
import unnamed.SyncCallListener;

public class CertIssuer {

    /**
     * Logging tag, also read by IssueCertRequestListener when it logs the accepted issue request.
     */
    final String TAG = this.getClass().getName();

    /**
     * Source of the user preference and the login state. It is package-visible so that
     * IssueCertRequestListener can call saveUserPreference after a successful issue call.
     */
    final UserManager userManager;
    /**
     * Passed to NetworkCommunicator for the issue, payment status, buy and ticket calls. The
     * office list, provider list and status polling calls use the constructor without a timeout.
     */
    private static final int RA_NETWORK_TIMEOUT_SECONDS = 45;

    /**
     * Polling time used so far. It grows by the poll interval at the end of every tick and is
     * compared with the configured wait limit.
     */
    private int spendMillis = 0;
    /**
     * Highest step seen by polling. When a failure code arrives it holds the server's last step,
     * which terminateCheckIssueCertScheduler uses to name the failed step.
     */
    IssueCertInProgressStep lastCertInProgressStep = null;
    /**
     * Chooses between the ISSUE_CERT_FAILED and ISSUE_CERT_TIMEOUT exceptions when polling is
     * terminated.
     */
    boolean isIssueCertFailed = false;

    /**
     * A new scheduler is created on each waitForIssueCert call. It is shut down on completion,
     * failure, timeout, a tick exception or certificate import.
     */
    private ScheduledExecutorService checkIssueCertScheduler;
    /**
     * Websocket listener that is registered while polling runs. It is removed by
     * terminateCheckIssueCertScheduler or by its own onImportCert.
     */
    private MssServiceOperationObserver mssServiceOperationObserver;

    public CertIssuer(UserManager userManager) {
        this.userManager = userManager;
    }

    /**
     * Validates first. On a validation error it reports the error to the observer with no provider
     * list and returns null, which makes issueCertForUser stop before any network call. Otherwise
     * it copies the input fields, plus the phone number and user id from the preference, into a
     * new request.
     */
    private RemoteIssueCertReq createRemoteIssueCertReq(IssueCertInfo certInfo, IssueCertObserver observer) {
        RemoteIssueCertReq remoteIssueCertReq = new RemoteIssueCertReq();

        try {
            checkIssueCertInfo(certInfo);
        } catch (MSAUSDKException exception) {
            observer.onFailed(exception, null);
            return null;
        }

        remoteIssueCertReq.setNationalId(certInfo.getNationalId());
        remoteIssueCertReq.setPhoneNum(getPreference().getPhoneNum());
        // A single email becomes a one-element list, and a missing email is sent as null rather
        // than as an empty list.
        remoteIssueCertReq.setEmails(certInfo.getEmail() != null ? Arrays.asList(certInfo.getEmail()) : null);
        remoteIssueCertReq.setMssUserId(getPreference().getUUID());
        remoteIssueCertReq.setFirstNameLatin(certInfo.getFirstNameLatin());
        remoteIssueCertReq.setLastNameLatin(certInfo.getLastNameLatin());
        remoteIssueCertReq.setCardSerialNum(certInfo.getNationalCardSerial());
        remoteIssueCertReq.setBirthYear(certInfo.getBirthYear());
        remoteIssueCertReq.setBirthMonth(certInfo.getBirthMonth());
        remoteIssueCertReq.setBirthDayOfMonth(certInfo.getBirthDayOfMonth());
        remoteIssueCertReq.setIssueTransactionId(certInfo.getToBeResumedIssueTransactionId());
        remoteIssueCertReq.setPaymentTrackingCode(certInfo.getPaymentTrackingCode());
        remoteIssueCertReq.setCaName(certInfo.getCaName());
        remoteIssueCertReq.setEkycTrackingCode(certInfo.getEkycTrackingCode());

        // The signature image does not go into the request. It is stored base64-encoded on the
        // preference object, and saveUserPreference runs only later, in
        // IssueCertRequestListener.onSuccess.
        if (certInfo.getHumanSignatureBitmapImage() != null) {
            String physicalSignatureBase64Image = Base64Utils.encode(certInfo.getHumanSignatureBitmapImage());
            getPreference().setPhysicalSignatureBase64BmpImage(physicalSignatureBase64Image);
        }

        return remoteIssueCertReq;

    }

    /**
     * INITIAL and PAYMENT_DONE share the initial text. Any step without a case yields an empty
     * string. A null argument would throw in the switch, so terminateCheckIssueCertScheduler
     * checks for null before calling this.
     */
    public static String getIssueCertStatusName(IssueCertInProgressStep currentStatus) {
        switch (currentStatus) {

            case INITIAL:
            case PAYMENT_DONE:
                return Factory.getInstance().createStringProducerInstance().getLocalString(StringKey.msau_issue_cert_initial_status);
            case KEY_GENERATED:
                return Factory.getInstance().createStringProducerInstance().getLocalString(StringKey.msau_issue_cert_key_gen_status);
            case CSR_SIGNED:
                return Factory.getInstance().createStringProducerInstance().getLocalString(StringKey.msau_issue_cert_csr_signed_status);
            case CERT_CREATED:
                return Factory.getInstance().createStringProducerInstance().getLocalString(StringKey.msau_issue_cert_created_status);
            case CERT_IMPORTED:
                return Factory.getInstance().createStringProducerInstance().getLocalString(StringKey.msau_issue_cert_imported_status);
            default:
                return "";
        }
    }

    /**
     * Any code other than OK counts, RA_ISSUE_IN_PROGRESS included. The poller therefore checks
     * isIssueInProgress first and calls this only once the transaction has stopped running.
     */
    private boolean isIssueFailed(IssueCertTransactionRes issueCertTransactionRes) {
        return issueCertTransactionRes.getTransactionErrorCode() != ErrorCode.OK.getCodeValue();
    }

    private boolean isIssueInProgress(IssueCertTransactionRes issueCertTransactionRes) {
        return issueCertTransactionRes.getTransactionErrorCode() == ErrorCode.RA_ISSUE_IN_PROGRESS.getCodeValue();
    }

    /**
     * The first lambda sends the request with an IssueCertRequestListener that feeds the consumer.
     * On success that listener starts polling through an IssueCertStepObserver, which writes into
     * the same consumer. So every outcome of the request and of polling arrives as an MsauPair at
     * the second lambda, which turns it into an observer callback.
     */
    private void issueCert(RemoteIssueCertReq remoteIssueCertReq, IssueCertObserver observer) {

        NetworkCommunicator networkCommunicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.RA, RA_NETWORK_TIMEOUT_SECONDS);


        ThreadBridgeMsau.getInstance().runAsync(c -> {

            networkCommunicator.executeServiceAsync(networkCommunicator.createService(RAService.class).issueCert(remoteIssueCertReq, getPreference().getApiBearerToken()), (new IssueCertRequestListener(this, c, remoteIssueCertReq, observer)));

        }, (c) -> {
            // Values that are not an MsauPair are ignored.
            if (c instanceof MsauPair) {
                MsauPair<?, ?> pair = (MsauPair<?, ?>) c;
                // An exception first means IssueCertStepObserver.onFailed; the second element is
                // the provider list or null.
                if (pair.first instanceof MSAUSDKException) {
                    observer.onFailed((MSAUSDKException) pair.first,
                            (RAServiceProvidersRes) pair.second);

                } else if (pair.first instanceof String && pair.first.equals("onCallHttpError")) {

                    // The tag strings must match those used in IssueCertRequestListener. Here the
                    // second element is a nested pair of the HTTP code and the error body.
                    translateRAError(((Integer) (((MsauPair<?, ?>) pair.second).first)).intValue(), (String) (((MsauPair<?, ?>) pair.second).second), networkCommunicator, getPreference().getApiBearerToken(), observer);


                } else if (pair.first instanceof String && pair.first.equals("onCallFailed")) {

                    translateRAError((Throwable) (pair.second), networkCommunicator, observer);

                } else {

                    // Any other first element is a step forwarded by IssueCertStepObserver, paired
                    // with the transaction id.
                    observer.onIssueCertStatusChanged((IssueCertInProgressStep) pair.first, (String) pair.second);
                }
            }
        });


    }


    /**
     * Without a provider list both names are empty and both resolvable flags are false, so only
     * the plain exception types can be chosen. For example, RA_USER_PROFILE_NOT_FOUND with a KYC
     * provider marked canBeResolved gives PROFILE_NOT_FOUND_CAN_BE_RESOLVED carrying that
     * provider's name. Profile codes use the KYC provider and phone-possession codes use the SIM
     * possession provider.
     */
    private static void notifyProfileError(ErrorCode finalErrorCode, IBaseRAObserver observer, RAServiceProvidersRes serviceProviders) {
        String kycServiceProviderName = serviceProviders == null ? "" : serviceProviders.getKycServiceProvider().getName();
        String phonePossessionServiceProviderName = serviceProviders == null ? "" : serviceProviders.getSimPossessionServiceProvider().getName();

        boolean isKycServiceProviderResolvable = serviceProviders != null && serviceProviders.getKycServiceProvider().isCanBeResolved();
        boolean isPhonePossessionServiceProviderResolvable = serviceProviders != null && serviceProviders.getSimPossessionServiceProvider().isCanBeResolved();

        switch (finalErrorCode) {
            case RA_USER_PROFILE_NOT_FOUND:
                if (isKycServiceProviderResolvable) {
                    observer.onFailed(new MSAUSDKException(MSAUExceptionType.PROFILE_NOT_FOUND_CAN_BE_RESOLVED, kycServiceProviderName), serviceProviders);
                } else {
                    observer.onFailed(new MSAUSDKException(MSAUExceptionType.PROFILE_NOT_FOUND, kycServiceProviderName), serviceProviders);
                }
                break;
            case RA_USER_PROFILE_PROVIDER_CONNECTION_ERROR:
                observer.onFailed(new MSAUSDKException(MSAUExceptionType.PROFILE_PROVIDER_SERVICE_NOT_AVAILABLE, kycServiceProviderName), serviceProviders);
                break;
            case RA_PHONE_POSSESSION_PROFILE_NOT_FOUND:
                if (isPhonePossessionServiceProviderResolvable) {
                    observer.onFailed(new MSAUSDKException(MSAUExceptionType.PROFILE_NOT_FOUND_CAN_BE_RESOLVED, phonePossessionServiceProviderName), serviceProviders);
                } else {
                    observer.onFailed(new MSAUSDKException(MSAUExceptionType.PROFILE_NOT_FOUND, phonePossessionServiceProviderName), serviceProviders);
                }
                break;
            case RA_PHONE_POSSESSION_PROFILE_PROVIDER_CONNECTION_ERROR:
                observer.onFailed(new MSAUSDKException(MSAUExceptionType.PROFILE_PROVIDER_SERVICE_NOT_AVAILABLE, phonePossessionServiceProviderName), serviceProviders);
                break;
            case RA_CA_AUTHENTICATION_FAILED:
            case RA_CA_CONNECTION_PROBLEM:
                observer.onFailed(new MSAUSDKException(MSAUExceptionType.CA_SERVICE_PROVIDER_PROBLEM, phonePossessionServiceProviderName), serviceProviders);
                break;

        }

    }

    /**
     * Reports exactly one failure, then unregisters the websocket listener and shuts down the
     * scheduler. Shutting down lets the current tick finish but starts no further periodic ticks.
     */
    private void terminateCheckIssueCertScheduler(boolean isIssueFailed,
                                                  IssueCertInProgressStep lastIssueStepBeforeError,
                                                  IssueCertObserver observer) {
        if (isIssueFailed) {
            // the failed step is the one after the last completed step
            String errorStepName = lastIssueStepBeforeError == null || lastIssueStepBeforeError.ordinal() >= IssueCertInProgressStep.values().length - 1 ? "" : CertIssuer.getIssueCertStatusName(IssueCertInProgressStep.values()[lastIssueStepBeforeError.ordinal() + 1]);
            // errorStepName is empty when no step was recorded or the recorded step is the last
            // enum constant, because no later step exists to name.
            observer.onFailed(new MSAUSDKException(MSAUExceptionType.ISSUE_CERT_FAILED, errorStepName), null);
        } else {
            // This branch is reached from the wait-limit branch and from the tick exception
            // handler while no failure code has been recorded.
            observer.onFailed(new MSAUSDKException(MSAUExceptionType.ISSUE_CERT_TIMEOUT), null);
        }
        if (mssServiceOperationObserver != null) {
            WebSocketConnectionHandler.getInstance().removeMssServiceActionObserver(mssServiceOperationObserver);
        }
        if (checkIssueCertScheduler != null && !checkIssueCertScheduler.isShutdown()) {
            checkIssueCertScheduler.shutdown();
        }
    }

    /**
     * Only 4xx and 5xx codes are parsed. The body's error code is looked up, and an unknown code
     * becomes INTERNAL_ERROR for 5xx. For 4xx, the status-based exception is used when there is
     * one, and otherwise RA_UNKNOWN_ERROR. For example, a 503 with an unknown code ends as
     * SERVER_INTERNAL_ERROR. Every callback goes through the wrapping observer below.
     */
    public static void translateRAError(int httpErrorCode, String errorBody, NetworkCommunicator networkCommunicator, String apiBearerToken, IBaseRAObserver observer) {

        // replaces the exception message with the server's message after "-> *" when present
        IBaseRAObserver wrappingObserver = new IBaseRAObserver() {
            @Override
            public void onFailed(MSAUSDKException exception, RAServiceProvidersRes serviceProviders) {
                String errorMessage = exception.getMessage();
                try {
                    Gson gson = new Gson();
                    BaseRAResponse response = gson.fromJson(errorBody, BaseRAResponse.class);
                    if (response != null && response.getErrorMessage() != null && !response.getErrorMessage().isEmpty() && response.getErrorMessage().contains("-> *")) {
                        // Skipping four characters drops the marker itself. For example, "Bad
                        // input -> *National id mismatch" becomes "National id mismatch". A parse
                        // error keeps the original message and is only logged.
                        errorMessage = response.getErrorMessage().substring(response.getErrorMessage().indexOf("-> *") + 4);
                    }
                } catch (Exception e) {
                    Factory.getLogger().warning("translateRAError-Wrapper", e.getMessage());
                }
                // The exception type is kept and only the message text is replaced.
                MSAUSDKException finalException = new MSAUSDKException(errorMessage, exception.getExceptionType());
                observer.onFailed(finalException, serviceProviders);
            }
        };

        ErrorCode finalErrorCode = null;
        MSAUSDKException finalException = null;
        if (httpErrorCode >= 400 && httpErrorCode < 600) {
            try {
                Gson gson = new Gson();
                BaseRAResponse response = gson.fromJson(errorBody, BaseRAResponse.class);
                // A null result is treated below as an unrecognized code.
                finalErrorCode = ErrorCode.findByCodeValue(response.getErrorCode());

                if (finalErrorCode == null) {
                    if (httpErrorCode >= 500) {
                        finalErrorCode = ErrorCode.INTERNAL_ERROR;
                    } else {
                        finalException = networkCommunicator.convertHttpStatusCodeToException(httpErrorCode);
                        finalErrorCode = ErrorCode.RA_UNKNOWN_ERROR;

                        // A non-null status-based exception is reported directly, and the switch
                        // is skipped.
                        if (finalException != null) {
                            wrappingObserver.onFailed(finalException, null);
                            return;
                        }
                    }
                }
                switch (finalErrorCode) {
                    case RA_USER_PROFILE_NOT_FOUND:
                    case RA_PHONE_POSSESSION_PROFILE_NOT_FOUND:
                    case RA_USER_PROFILE_PROVIDER_CONNECTION_ERROR:
                    case RA_PHONE_POSSESSION_PROFILE_PROVIDER_CONNECTION_ERROR:
                    case RA_CA_AUTHENTICATION_FAILED:
                    case RA_CA_CONNECTION_PROBLEM:
                        // The six provider and CA codes first fetch the provider list. Their
                        // callback arrives asynchronously, after this method has returned.
                        translateRAServiceProviderError(finalErrorCode, apiBearerToken, wrappingObserver);
                        break;
                    case RA_WRONG_PARAM:
                    case RA_MISSING_PARAM:
                        wrappingObserver.onFailed(new MSAUSDKException(MSAUExceptionType.REQUEST_PARAMETER_ERROR), null);
                        break;
                    case RA_USER_WAS_DEAD:
                        wrappingObserver.onFailed(new MSAUSDKException(MSAUExceptionType.USER_WAS_DEAD_ERROR), null);
                        break;
                    case RA_PHONE_POSSESSION_INVALID:
                        wrappingObserver.onFailed(new MSAUSDKException(MSAUExceptionType.USER_PHONE_NUM_POSSESSION_ERRROR), null);
                        break;
                    case PAYMENT_VALUE_NOT_ENOUGH:
                        wrappingObserver.onFailed(new MSAUSDKException(MSAUExceptionType.RA_PAYMENT_NOT_ENOUGH), null);
                        break;
                    case RA_INTERNAL_ERROR:
                    case RA_UNKNOWN_ERROR:
                    case INTERNAL_ERROR:
                        wrappingObserver.onFailed(new MSAUSDKException(MSAUExceptionType.SERVER_INTERNAL_ERROR), null);
                        break;
                    case RA_PAYMENT_REQUIRED:
                        wrappingObserver.onFailed(new MSAUSDKException(MSAUExceptionType.RA_PAYMENT_REQUIRED_ERROR), null);
                        break;
                    case RA_PAYMENT_PROVIDER_REQUEST_FAILED:
                    case RA_PAYMENT_PROVIDER_CONNECTION_ERROR:
                        wrappingObserver.onFailed(new MSAUSDKException(MSAUExceptionType.RA_PAYMENT_PROVIDER_CONNECTION_ERROR), null);
                        break;
                    case RA_PAYMENT_INVALID_PAYMENT_TRACING_CODE:
                        wrappingObserver.onFailed(new MSAUSDKException(MSAUExceptionType.RA_PAYMENT_INVALID_PAYMENT_TRACING_CODE), null);
                        break;
                    case RA_EKYC_PROVIDER_CONNECTION_ERROR:
                        wrappingObserver.onFailed(new MSAUSDKException(MSAUExceptionType.RA_INVALID_EKYC_PROVIDER_CONNECTION_PROBLEM), null);
                        break;
                    case RA_INVALID_EKYC_TRACKING_CODE:
                        wrappingObserver.onFailed(new MSAUSDKException(MSAUExceptionType.RA_INVALID_EKYC_TRACKING_CODE_ERROR), null);
                        break;
                    case RA_NO_ACTIVE_EKYC_FOUND:
                        wrappingObserver.onFailed(new MSAUSDKException(MSAUExceptionType.RA_NO_ACTIVE_EKYC_FOUND), null);
                        break;
                    case RA_EKYC_EXPIRED:
                        wrappingObserver.onFailed(new MSAUSDKException(MSAUExceptionType.RA_EKYC_EXPIRED), null);
                        break;
                    case PAYMENT_TICKET_NOT_FOUND:
                        wrappingObserver.onFailed(new MSAUSDKException(MSAUExceptionType.RA_PAYMENT_INVALID_TICKET_CODE), null);
                        break;
                    default:
                        // Codes without a case fall back to the communicator's mapping of the
                        // status code and body.
                        wrappingObserver.onFailed(networkCommunicator.convertHttpStatusCodeOrBodyToException(httpErrorCode, errorBody), null);
                        break;

                }
            } catch (Exception e) {
                // Parse failures end here too. For example, an empty or non-JSON body gives a null
                // or unusable response, and reading its error code then throws.
                wrappingObserver.onFailed(networkCommunicator.convertHttpStatusCodeOrBodyToException(httpErrorCode, errorBody), null);
            }

        } else {
            // Codes outside 400 to 599 are never parsed as an RA body.
            wrappingObserver.onFailed(networkCommunicator.convertHttpStatusCodeOrBodyToException(httpErrorCode, errorBody), null);

        }
    }

    /**
     * The provider list is fetched without a timeout argument. A network failure gives null. A
     * non-2xx response also gives null, because Retrofit returns a null body for unsuccessful
     * responses. In both cases notifyProfileError falls back to empty provider names.
     */
    private static void translateRAServiceProviderError(ErrorCode finalErrorCode, String apiBearerToken, IBaseRAObserver observer) {

        NetworkCommunicator networkCommunicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.RA);

        ThreadBridgeMsau.getInstance().runAsync(c -> {

            networkCommunicator.createService(RAService.class).getServiceProviders(apiBearerToken).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    c.accept(null);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    RAServiceProvidersRes result = (RAServiceProvidersRes) response.body();
                    c.accept(result);
                }
            });

        }, (c) -> {
            if (c == null) {
                notifyProfileError(finalErrorCode, observer, null);
            } else if (c instanceof RAServiceProvidersRes) {
                notifyProfileError(finalErrorCode, observer, ((RAServiceProvidersRes) c));
            }
        });

    }

    /**
     * Reads the poll interval and the wait limit from remote configuration, resets the polling
     * state and registers a websocket listener. It then schedules a fixed-rate poll whose first
     * tick runs one interval after the call. For example, with an interval of 2000 and a limit of
     * 60000, ticks with spendMillis from 0 to 60000 poll (31 polls), and the tick at 62000 reports
     * a timeout.
     */
    final void waitForIssueCert(IssueCertObserver observer, final String transactionId) {
        int issueCertStatusIntervalMillis = ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getIssueCertStatusIntervalMillis();
        int issueCertWaitForMillis = ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getIssueCertWaitForMillis();
        spendMillis = 0;
        isIssueCertFailed = false;
        lastCertInProgressStep = null;

        // One listener is reused by every tick. Each tick reads its result right after starting
        // the status call.
        final SyncCallListener waiter = new SyncCallListener();

        checkIssueCertScheduler = Executors.newSingleThreadScheduledExecutor();

        mssServiceOperationObserver = new MssServiceOperationObserver() {
            @Override
            public void onGenerateKeySucceed(KeyInfo newKey) {

                // Websocket steps go straight to the observer with no ordering check here. The
                // IssueCertStepObserver passed in by IssueCertRequestListener drops steps that do
                // not advance.
                if (null != observer) {
                    observer.onIssueCertStatusChanged(IssueCertInProgressStep.KEY_GENERATED, transactionId);
                }
            }

            // Importing the certificate is the final event: it unregisters this observer and stops
            // polling without any failure callback. Terminating the polling also removes the
            // observer.
            @Override
            public void onImportCert(CertInfo certInfo) {
                if (null != observer) {
                    observer.onIssueCertStatusChanged(IssueCertInProgressStep.CERT_IMPORTED, transactionId);
                }
                if (mssServiceOperationObserver != null) {
                    WebSocketConnectionHandler.getInstance().removeMssServiceActionObserver(mssServiceOperationObserver);
                }

                if (checkIssueCertScheduler != null && !checkIssueCertScheduler.isShutdown()) {
                    checkIssueCertScheduler.shutdown();
                }
            }

            @Override
            public void onDeleteKeySucceed(KeyInfo deletedKey) {

            }

            @Override
            public void onSignSucceed(String base64Signature) {

                // Reported as the CSR_SIGNED step for this transaction.
                if (null != observer) {
                    observer.onIssueCertStatusChanged(IssueCertInProgressStep.CSR_SIGNED, transactionId);
                }
            }

            @Override
            public void onSignFailed(String message, String requestId) {

            }

            @Override
            public void onGenerateKeyFailed(String message) {

            }

            @Override
            public void onDelayedRequestArchived(ArchivedRequest archivedRequest) {

            }

            @Override
            public void onDelayedRequestDeleted(String requestId) {

            }

        };

        // Registered before the first tick, so websocket events during the wait are already seen.
        WebSocketConnectionHandler.getInstance().addMssServiceActionObserver(mssServiceOperationObserver);

        Factory.getLogger().info(TAG, "issue cert started");

        // polls the issue status until it completes, fails or the wait time runs out
        checkIssueCertScheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                IssueCertTransactionRes issueCertTransactionStatusRes = null;
                try {
                    // The comparison is <=, so a tick exactly at the limit still polls.
                    if (spendMillis <= issueCertWaitForMillis) {

                        NetworkCommunicator networkCommunicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.RA);

                        networkCommunicator.executeServiceAsync(networkCommunicator.createService(RAService.class).getIssueCertStatus(transactionId, getPreference().getApiBearerToken()), (waiter));

                        // A null or mistyped result throws here or on the next line. The catch
                        // below then ends polling.
                        issueCertTransactionStatusRes = (IssueCertTransactionRes) waiter.getResult();

                        Factory.getLogger().info(TAG, issueCertTransactionStatusRes.getLastIssueCertInProgressStatus().name());

                        // RA_ISSUE_IN_PROGRESS keeps polling. Any other code stops it.
                        if (!isIssueInProgress(issueCertTransactionStatusRes)) {
                            int errorCode = issueCertTransactionStatusRes.getTransactionErrorCode();
                            isIssueCertFailed = isIssueFailed(issueCertTransactionStatusRes);
                            Factory.getLogger().info(TAG, "error code is " + String.valueOf(errorCode));
                            if (isIssueCertFailed) {
                                lastCertInProgressStep = issueCertTransactionStatusRes.getLastIssueCertInProgressStatus();
                                // The server's last step is stored before terminating, so the
                                // failure names the step after it.
                                terminateCheckIssueCertScheduler(isIssueCertFailed, lastCertInProgressStep, observer);
                            } else if (!checkIssueCertScheduler.isShutdown()) {
                                // On success the scheduler only shuts down, with no failure
                                // callback. Completion reaches the observer through the step
                                // update below and through onImportCert.
                                checkIssueCertScheduler.shutdown();
                            }
                        }

                        // This still runs in the tick that just terminated. On failure the step was
                        // already stored at the lines above, so a failed final step is not reported.
                        // Updates go forward only, and only while the observer is processing.
                        IssueCertInProgressStep issueCertInProgressStep = issueCertTransactionStatusRes.getLastIssueCertInProgressStatus();
                        if (issueCertInProgressStep != null && (lastCertInProgressStep == null || issueCertInProgressStep.ordinal() > lastCertInProgressStep.ordinal())) {
                            lastCertInProgressStep = issueCertInProgressStep;
                            // Steps are recorded even when the observer is not processing, so
                            // later ticks do not resend them.
                            if (observer.isProcessing()) {
                                observer.onIssueCertStatusChanged(lastCertInProgressStep, transactionId);
                            }
                        }

                    } else {
                        // The wait limit has passed.
                        terminateCheckIssueCertScheduler(isIssueCertFailed, lastCertInProgressStep, observer);
                    }
                } catch (Exception e) {
                    Factory.getLogger().error(TAG, e);
                    // Any exception in the tick, network or cast included, ends polling, usually
                    // as a timeout.
                    terminateCheckIssueCertScheduler(isIssueCertFailed, lastCertInProgressStep, observer);
                }
                // This also runs on the terminating tick, so the elapsed time counts every tick
                // that ran.
                spendMillis += issueCertStatusIntervalMillis;
            }
        }, issueCertStatusIntervalMillis, issueCertStatusIntervalMillis, TimeUnit.MILLISECONDS);


    }

    /**
     * Applies the first three checks of checkIssueCertInfo: registration, login and national id.
     * It throws on the first one that fails.
     */
    public void checkEkycInfo(IssueCertInfo postalNumberInfo) throws MSAUSDKException {
        if (!UserManager.getInstance().isUserRegistered())
            throw new MSAUSDKException(MSAUExceptionType.USER_NOT_REGISTERED);
        if (!userManager.getAuthenticator().isUserLoggedIn())
            throw new MSAUSDKException(MSAUExceptionType.USER_NOT_AUTHENTICATED);

        if (!InputValidation.isValidNationalId(postalNumberInfo.getNationalId()))
            throw new MSAUSDKException(MSAUExceptionType.NATIONAL_ID_NOT_VALID);
    }

    /**
     * The checks run in a fixed order: registration, login, national id, Latin first name, Latin
     * last name, email, birth date. The first failing check decides the exception type.
     */
    public void checkIssueCertInfo(IssueCertInfo certInfo) throws MSAUSDKException {
        if (!UserManager.getInstance().isUserRegistered())
            throw new MSAUSDKException(MSAUExceptionType.USER_NOT_REGISTERED);
        if (!userManager.getAuthenticator().isUserLoggedIn())
            throw new MSAUSDKException(MSAUExceptionType.USER_NOT_AUTHENTICATED);

        if (!InputValidation.isValidNationalId(certInfo.getNationalId()))
            throw new MSAUSDKException(MSAUExceptionType.NATIONAL_ID_NOT_VALID);

        if (!InputValidation.isValidLatinName(certInfo.getFirstNameLatin()))
            throw new MSAUSDKException(MSAUExceptionType.LATIN_FIRST_NAME_NOT_VALID);

        if (!InputValidation.isValidLatinName(certInfo.getLastNameLatin()))
            throw new MSAUSDKException(MSAUExceptionType.LATIN_LAST_NAME_NOT_VALID);

        if (!InputValidation.isValidEmail(certInfo.getEmail()))
            throw new MSAUSDKException(MSAUExceptionType.EMAIL_NOT_VALID);

        if (!InputValidation.isValidBirthDate(certInfo.getBirthYear(), certInfo.getBirthMonth(), certInfo.getBirthDayOfMonth()))
            throw new MSAUSDKException(MSAUExceptionType.BIRTH_DATE_NOT_VALID);
    }

    /**
     * A paid status passes the transaction id to resume and the payment tracking code. Otherwise
     * the amount is the sum of the item values, or the bare payment amount when there is no item
     * list. For example, items of 1500 and 500 give 2000 and ignore the bare amount, and an empty
     * list gives 0.
     */
    public void checkPaymentStatus(PaymentStatusObserver observer) {
        NetworkCommunicator networkCommunicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.RA, RA_NETWORK_TIMEOUT_SECONDS);
        ThreadBridgeMsau.getInstance().runAsync(c -> {

            networkCommunicator.executeServiceAsync(networkCommunicator.createService(RAService.class).getPaymentStatus(getPreference().getUUID(), getPreference().getApiBearerToken()), new NetworkCommunicator.NetworkCallListener<PaymentStatusDtoRes>() {

                @Override
                public void onCallFailed(Throwable throwable) {
                    c.accept(throwable);
                }

                @Override
                public void onCallHttpError(int errorCode, String errorBody) {
                    c.accept(new MsauPair(errorCode, errorBody));
                }

                @Override
                public void onCallSuccessful(PaymentStatusDtoRes object) {
                    onSuccess(object);
                }

                public void onSuccess(PaymentStatusDtoRes paymentStatus) {
                    c.accept(paymentStatus);
                }
            });

        }, (c) -> {
            // Network failures are converted by the communicator instead of being replaced by a
            // fixed type.
            if (c instanceof Throwable) {
                translateRAError((Throwable) c, networkCommunicator, observer);
            } else if (c instanceof MsauPair) {
                MsauPair pair = (MsauPair) c;
                translateRAError(((Integer) pair.first).intValue(), (String) pair.second, networkCommunicator, getPreference().getApiBearerToken(), observer);
            } else if (c instanceof PaymentStatusDtoRes) {
                PaymentStatusDtoRes paymentStatus = (PaymentStatusDtoRes) c;
                if (paymentStatus.isPaid()) {
                    observer.onPaymentDone(paymentStatus.getToBeResumedTransactionId(), paymentStatus.getPaymentTrackingCode());
                } else {

                    long payment = 0;

                    if (paymentStatus.getPaymentItems() == null) {
                        payment = paymentStatus.getPaymentAmount();
                    } else {
                        for (PaymentItem item : paymentStatus.getPaymentItems()) {

                            payment += item.getValue();

                        }
                    }

                    observer.onPaymentRequired(payment, paymentStatus.getPaymentItems());

                }
            }
        });
    }


    /**
     * Calls userManager each time instead of caching the preference.
     */
    public UserPreference getPreference() {
        return userManager.getPreference();
    }

    /**
     * Entry point for issuing. When validation fails, the observer has already been told and
     * nothing is sent.
     */
    public void issueCertForUser(IssueCertInfo certInfo, IssueCertObserver observer) {
        RemoteIssueCertReq remoteIssueCertReq = createRemoteIssueCertReq(certInfo, observer);
        if (remoteIssueCertReq == null) {
            return;
        }
        issueCert(remoteIssueCertReq, observer);
    }


    /**
     * A network failure here is reported as GENRAL_ERROR rather than converted, while HTTP errors
     * go through translateRAError.
     */
    public void listInPersonRegistrationOffices(ListROObserver observer) {
        NetworkCommunicator networkCommunicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.RA);

        ThreadBridgeMsau.getInstance().runAsync(c -> {

            networkCommunicator.executeServiceAsync(networkCommunicator.createService(RAService.class).getInPersonRegistrationOffices(getPreference().getApiBearerToken()), new NetworkCommunicator.NetworkCallListener<List<RegistrationOfficeDtoRes>>() {
                @Override
                public void onCallFailed(Throwable throwable) {
                    c.accept(throwable);
                }

                @Override
                public void onCallHttpError(int errorCode, String errorBody) {
                    c.accept(new MsauPair(errorCode, errorBody));
                }

                @Override
                public void onCallSuccessful(List<RegistrationOfficeDtoRes> object) {
                    onSuccess(object);
                }

                public void onSuccess(List<RegistrationOfficeDtoRes> offices) {
                    c.accept(offices);
                }
            });

        }, (c) -> {
            if (c instanceof Throwable) {
                observer.onFailed(new MSAUSDKException(MSAUExceptionType.GENRAL_ERROR), null);
            } else if (c instanceof MsauPair) {
                MsauPair pair = (MsauPair) c;
                translateRAError(((Integer) pair.first).intValue(), (String) pair.second, networkCommunicator, getPreference().getApiBearerToken(), observer);
            } else if (c instanceof List) {
                observer.onRegistrationOfficesProvided((List) c);
            }
        });
    }


    /**
     * The buy request carries only the user id. A network failure is reported as
     * RA_PAYMENT_BUY_ERROR, and success hands the order id and payment link to the observer.
     */
    public void requestBuy(PaymentBuyObserver observer) {
        NetworkCommunicator networkCommunicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.RA, RA_NETWORK_TIMEOUT_SECONDS);
        ThreadBridgeMsau.getInstance().runAsync(c -> {

            PaymentBuyReqDTO paymentBuyReqDTO = new PaymentBuyReqDTO();
            paymentBuyReqDTO.setMssUserId(getPreference().getUUID());

            networkCommunicator.executeServiceAsync(networkCommunicator.createService(RAService.class).requestToBuy(paymentBuyReqDTO, getPreference().getApiBearerToken()), new NetworkCommunicator.NetworkCallListener<PaymentBuyResDTO>() {

                public void onSuccess(PaymentBuyResDTO paymentBuyResDTO) {
                    c.accept(paymentBuyResDTO);
                }

                @Override
                public void onCallFailed(Throwable throwable) {
                    c.accept(throwable);
                }

                @Override
                public void onCallHttpError(int errorCode, String errorBody) {
                    c.accept(new MsauPair(errorCode, errorBody));
                }

                @Override
                public void onCallSuccessful(PaymentBuyResDTO object) {
                    onSuccess(object);
                }
            });

        }, (c) -> {
            if (c instanceof Throwable) {
                observer.onFailed(new MSAUSDKException(MSAUExceptionType.RA_PAYMENT_BUY_ERROR), null);
            } else if (c instanceof MsauPair) {
                MsauPair pair = (MsauPair) c;
                translateRAError(((Integer) pair.first).intValue(), (String) pair.second, networkCommunicator, getPreference().getApiBearerToken(), observer);
            } else if (c instanceof PaymentBuyResDTO) {
                PaymentBuyResDTO paymentBuyResDTO = (PaymentBuyResDTO) c;
                observer.onPaymentLinkPrepared(paymentBuyResDTO.getOrderId(), paymentBuyResDTO.getPaymentLink());
            }
        });

    }

    /**
     * Null clears the stored image. In both cases the preference is saved afterwards.
     */
    public void savePhysicalSignature(byte[] physicalSignatureImage) {
        if (physicalSignatureImage == null) {
            getPreference().setPhysicalSignatureBase64BmpImage(null);
        } else {
            String physicalSignatureBase64Image = Base64Utils.encode(physicalSignatureImage);
            getPreference().setPhysicalSignatureBase64BmpImage(physicalSignatureBase64Image);
        }
        userManager.saveUserPreference();
    }


    /**
     * The body of a successful response is not read; any success only calls onTicketCodeAccepted.
     */
    public void useTicket(String ticketCode, TicketUseObserver observer) {
        NetworkCommunicator networkCommunicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.RA, RA_NETWORK_TIMEOUT_SECONDS);


        ThreadBridgeMsau.getInstance().runAsync(c -> {

            PaymentUseTicketReq paymentUseTicketReq = new PaymentUseTicketReq();
            paymentUseTicketReq.setTicketCode(ticketCode);

            networkCommunicator.executeServiceAsync(networkCommunicator.createService(RAService.class).useTicket(paymentUseTicketReq, getPreference().getApiBearerToken()), new NetworkCommunicator.NetworkCallListener<ElvatroTicketUseDTO>() {

                public void onSuccess(ElvatroTicketUseDTO ticketUseDTO) {
                    c.accept(ticketUseDTO);
                }

                @Override
                public void onCallFailed(Throwable throwable) {
                    c.accept(throwable);
                }

                @Override
                public void onCallHttpError(int errorCode, String errorBody) {
                    c.accept(new MsauPair(errorCode, errorBody));
                }

                @Override
                public void onCallSuccessful(ElvatroTicketUseDTO object) {
                    onSuccess(object);
                }
            });

        }, (c) -> {
            if (c instanceof Throwable) {
                translateRAError((Throwable) c, networkCommunicator, observer);
            } else if (c instanceof MsauPair) {
                MsauPair pair = (MsauPair) c;
                translateRAError(((Integer) pair.first).intValue(), (String) pair.second, networkCommunicator, getPreference().getApiBearerToken(), observer);
            } else if (c instanceof ElvatroTicketUseDTO) {
                observer.onTicketCodeAccepted();
            }
        });
    }


    /**
     * Network failures carry no provider list.
     */
    public static void translateRAError(Throwable throwable, NetworkCommunicator networkCommunicator, IBaseRAObserver observer) {
        MSAUSDKException finalException = networkCommunicator.convertNetworkThrowable(throwable);
        observer.onFailed(finalException, null);
    }

    /**
     * Shared failure callback. The provider list argument is non-null only when notifyProfileError
     * received a fetched list; every other path passes null.
     */
    public interface IBaseRAObserver {

        void onFailed(MSAUSDKException exception, RAServiceProvidersRes serviceProviders);
    }

    public interface IssueCertObserver extends IBaseRAObserver {

        /**
         * Polled step changes are forwarded only while this returns true.
         */
        boolean isProcessing();

        /**
         * Receives steps from both status polling and websocket events.
         */
        void onIssueCertStatusChanged(IssueCertInProgressStep issueCertInProgressSte, String transactionId);

    }

    public interface PaymentStatusObserver extends IBaseRAObserver {
        void onPaymentDone(String toBeResumedIssueTransactionId, String paymentTrackingCode);

        /**
         * value is the item sum, or the bare amount when the server sent no items. The items are
         * passed through, including null.
         */
        void onPaymentRequired(long value, List<PaymentItem> paymentItems);
    }

    public interface ListROObserver extends IBaseRAObserver {
        void onRegistrationOfficesProvided(List<RegistrationOfficeDtoRes> registrationOffices);
    }

    public interface PaymentBuyObserver extends IBaseRAObserver {

        void onPaymentLinkPrepared(Long orderId, String paymentLink);
    }

    public interface ConsumePaymentObserver extends IBaseRAObserver {
        void onPaymentConsumed();
    }

    public interface ConsumedPaymentStatusObserver extends IBaseRAObserver {
        void onResult(List<GeneralPaymentItem> paymentItems);
    }

    public interface TicketUseObserver extends IBaseRAObserver {

        void onTicketCodeAccepted();
    }

}
