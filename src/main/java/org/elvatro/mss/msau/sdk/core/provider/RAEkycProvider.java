/*
 * Runs the RA eKYC flow on the eKYC wrapper server: finding the automatic eKYC provider, fetching
 * a captcha for a card holder, and sending a recorded video to be matched against that captcha.
 * Each call builds its own NetworkCommunicator and service inside ThreadBridgeMsau.runAsync and
 * reads the API bearer token from the current user's cert issuer. The listener's outcome is handed
 * to the consumer, and the second lambda receives it and routes it to an observer. getCaptcha and
 * matchVideo share the stored unique key, so a captcha must succeed before the video call.
 */
package org.elvatro.mss.msau.sdk.core.provider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.ThreadBridgeMsau;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;
import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.EkycErrorType;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.EkycResultDto;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.RAAutoEkycProvider;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.RAGetCaptchaReq;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.RAGetCaptchaRes;
import org.elvatro.mss.msau.sdk.network.service.EkycRAService;

import kotlin.io.ByteStreamsKt;

/**
 * Anything related to Ekyc executed by this class
 */
public class RAEkycProvider {
    /**
     * Service name sent with the captcha and video-match requests; the static provider lookup does
     * not use it.
     */
    private final String ekycServiceName;
    /**
     * UniqueKey of the latest Captcha response, sent again with the video in the video step
     */
    private String latestUniqueKey;
    /**
     * Passed as the timeout to every NetworkCommunicator this class builds.
     */
    public static final int EKYC_NETWORK_TIMEOUT = 75;
    /**
     * Captcha API version used when the remote SDK configuration returns null for it.
     */
    public static final String DEFAULT_EKYC_CAPTCHA_VERSION = "V1";

    public RAEkycProvider(String ekycServiceName) {
        this.ekycServiceName = ekycServiceName;
    }

    /**
     * Maps a failed video-match HTTP response to an eKYC error type. The default is
     * EKYC_SERVER_CONNECTION_FAILED. With no translated error code, a status of 500 or more
     * becomes UNKNOWN_ERROR: 503 gives UNKNOWN_ERROR, while 404 keeps the default. Three specific
     * RA codes map to their own types, and any other code keeps the default.
     */
    private EkycErrorType connectionError(int errorCode, ErrorCode msauErrorCode) {
        EkycErrorType ekycErrorType = EkycErrorType.EKYC_SERVER_CONNECTION_FAILED;
        if (msauErrorCode == null) {
            if (errorCode >= 500)
                ekycErrorType = EkycErrorType.UNKNOWN_ERROR;
        } else if (msauErrorCode == ErrorCode.RA_MAX_EXCEED_PARAM)
            ekycErrorType = EkycErrorType.MAX_FILE_EXCEEDED;
        else if (msauErrorCode == ErrorCode.RA_USER_PROFILE_PROVIDER_CONNECTION_ERROR)
            ekycErrorType = EkycErrorType.IRRO_UNAVAILABLE;
        else if (msauErrorCode == ErrorCode.RA_USER_PROFILE_NOT_FOUND)
            ekycErrorType = EkycErrorType.USER_PERSONAL_IMAGE_NOT_FOUND;
        return ekycErrorType;
    }

    /**
     * Asks the wrapper server which eKYC provider to use automatically. HTTP errors go through
     * CertIssuer.translateRAError and transport failures through convertNetworkThrowable, so the
     * consumer receives either the provider or an MSAUSDKException. The result lambda tells the
     * two apart by type.
     */
    public static void getAutoEkycProvider(EkycProviderObserver observer) {
        ThreadBridgeMsau.getInstance().runAsync(consumer -> {
            NetworkCommunicator communicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.EKYC_WRAPPER, EKYC_NETWORK_TIMEOUT);
            final EkycRAService ekycService = communicator.createService(EkycRAService.class);

            // Read inside the task so each call uses the current token; the HTTP-error listener
            // captures it too because translateRAError needs it.
            String bearerToken = UserManager.getMSAUUserManagerInstance().getUserCertIssuer().getPreference().getApiBearerToken();
            NetworkCommunicator.NetworkCallListener networkCallListener = new NetworkCommunicator.NetworkCallListener() {
                @Override
                public void onCallSuccessful(Object result) {
                    acceptAutoEkycProvider((RAAutoEkycProvider) result);
                }

                @Override
                public void onCallHttpError(int errorCode, String errorMsg) {
                    CertIssuer.translateRAError(errorCode, errorMsg, communicator, bearerToken, new CertIssuer.IBaseRAObserver() {
                        @Override
                        public void onFailed(MSAUSDKException msausdkException, RAServiceProvidersRes raServiceProvidersRes) {
                            consumer.accept(msausdkException);
                        }
                    });
                }

                @Override
                public void onCallFailed(Throwable throwable) {
                    consumer.accept(communicator.convertNetworkThrowable(throwable));
                }

                public void acceptAutoEkycProvider(RAAutoEkycProvider autoEkycProviderName) {
                    consumer.accept(autoEkycProviderName);
                }
            };
            communicator.executeServiceAsync(ekycService.getAutoEkycProvider(bearerToken), networkCallListener);
        }, result -> {
            if (result instanceof MSAUSDKException)
                observer.onEkycProviderFailed((MSAUSDKException) result);
            else
                observer.onAutoProviderPrepared((RAAutoEkycProvider) result);
        });
    }

    /**
     * Get captcha from RA , as just one   last uniqueKey will be store alongside with the Provider object in application , must not use this request parallel
     */
    public void getCaptcha(String nationalId, String cardSerialNumber, int birthYear, int birthMonth, int birthDayofMonth, RAEkycObserver observer) {
        // Cleared before the async work starts, so until a successful response arrives matchVideo
        // would send no key; a failed captcha leaves it null.
        this.latestUniqueKey = null;
        ThreadBridgeMsau.getInstance().runAsync(consumer -> {
            RAGetCaptchaReq getCaptchaReq = new RAGetCaptchaReq();
            getCaptchaReq.setNationalId(nationalId);
            getCaptchaReq.setCardSerialNum(cardSerialNumber);
            getCaptchaReq.setBirthYear(birthYear);
            getCaptchaReq.setBirthMonth(birthMonth);
            getCaptchaReq.setBirthDayOfMonth(birthDayofMonth);

            NetworkCommunicator communicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.EKYC_WRAPPER, EKYC_NETWORK_TIMEOUT);
            final EkycRAService ekycService = communicator.createService(EkycRAService.class);
            String bearerToken = UserManager.getMSAUUserManagerInstance().getUserCertIssuer().getPreference().getApiBearerToken();
            // The version is read from remote configuration on every call, so it can change
            // between calls without creating a new provider.
            String version = ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getEkycCaptchaVersion();
            if (version == null)
                version = DEFAULT_EKYC_CAPTCHA_VERSION;
            NetworkCommunicator.NetworkCallListener networkCallListener = new NetworkCommunicator.NetworkCallListener() {
                @Override
                public void onCallSuccessful(Object result) {
                    acceptCaptchaRes((RAGetCaptchaRes) result);
                }

                @Override
                public void onCallHttpError(int errorCode, String errorMsg) {
                    CertIssuer.translateRAError(errorCode, errorMsg, communicator, bearerToken, new CertIssuer.IBaseRAObserver() {
                        @Override
                        public void onFailed(MSAUSDKException msausdkException, RAServiceProvidersRes raServiceProvidersRes) {
                            consumer.accept(msausdkException);
                        }
                    });
                }

                @Override
                public void onCallFailed(Throwable throwable) {
                    // Unlike getAutoEkycProvider, transport failures are also translated by
                    // CertIssuer, so both failure paths yield an MSAUSDKException.
                    CertIssuer.translateRAError(throwable, communicator, new CertIssuer.IBaseRAObserver() {
                        @Override
                        public void onFailed(MSAUSDKException msausdkException, RAServiceProvidersRes raServiceProvidersRes) {
                            consumer.accept(msausdkException);
                        }
                    });
                }

                public void acceptCaptchaRes(RAGetCaptchaRes captchaRes) {
                    consumer.accept(captchaRes);
                }
            };
            communicator.executeServiceAsync(ekycService.getCaptcha(version, ekycServiceName, getCaptchaReq, bearerToken), networkCallListener);
        }, result -> {
            // Failures reach the observer only as the exception message.
            if (result instanceof MSAUSDKException)
                observer.onGetCaptchaFailed(((MSAUSDKException) result).getMessage());
            else {
                RAGetCaptchaRes getCaptchaRes = (RAGetCaptchaRes) result;
                // Stored before the observer is told, so an observer that starts matchVideo from
                // onGetCaptchaSucceed sends the new key.
                this.latestUniqueKey = getCaptchaRes.getUniqueKey();
                observer.onGetCaptchaSucceed(getCaptchaRes);
            }
        });
    }

    /**
     * Match given Video with captcha represented UniqueKey
     */
    public void matchVideo(File video, RAEkycObserver observer) {
        // Builds a multipart form from the stored unique key and the whole video file, read into
        // memory as video/mp4, then posts it with the service name. Success, HTTP error, transport
        // failure and an unreadable file all hand the consumer an EkycResultDto, which is why the
        // result lambda casts without checking.
        ThreadBridgeMsau.getInstance().runAsync(consumer -> {
            try {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                // latestUniqueKey is read when the task runs, not when matchVideo was called, so a
                // getCaptcha started in between changes which key is sent.
                builder.addFormDataPart("uniqueKey", latestUniqueKey);
                builder.addFormDataPart("testVideo", video.getName(), RequestBody.create(MediaType.parse("video/mp4"), ByteStreamsKt.readBytes(new FileInputStream(video))));
                MultipartBody requestBody = builder.build();

                NetworkCommunicator communicator = new NetworkCommunicator(NetworkCommunicator.MSAUServer.EKYC_WRAPPER, EKYC_NETWORK_TIMEOUT);
                final EkycRAService ekycService = communicator.createService(EkycRAService.class);
                String bearerToken = UserManager.getMSAUUserManagerInstance().getUserCertIssuer().getPreference().getApiBearerToken();
                NetworkCommunicator.NetworkCallListener networkCallListener = new NetworkCommunicator.NetworkCallListener() {
                    @Override
                    public void onCallSuccessful(Object result) {
                        acceptEkycResult((EkycResultDto) result);
                    }

                    @Override
                    public void onCallHttpError(int errorCode, String errorMsg) {
                        // HTTP errors are mapped to an ekyc error type and passed to consumer, so
                        // this result reaches the runAsync result callback like the others.
                        ErrorCode msauErrorCode = NetworkCommunicator.translateErrorCode(errorMsg);
                        EkycErrorType ekycErrorType = connectionError(errorCode, msauErrorCode);
                        EkycResultDto ekycResult = new EkycResultDto(ekycErrorType, null);
                        consumer.accept(ekycResult);
                    }

                    @Override
                    public void onCallFailed(Throwable throwable) {
                        // Transport failures carry no code to map, so they report
                        // EKYC_SERVER_CONNECTION_FAILED.
                        EkycResultDto ekycResult = new EkycResultDto(EkycErrorType.EKYC_SERVER_CONNECTION_FAILED, null);
                        consumer.accept(ekycResult);
                    }

                    public void acceptEkycResult(EkycResultDto ekycResultDto) {
                        consumer.accept(ekycResultDto);
                    }
                };
                communicator.executeServiceAsync(ekycService.matchVideo(ekycServiceName, requestBody, bearerToken), networkCallListener);

            } catch (IOException e) {
                // Reached when opening or reading the video file fails; it is reported as a parse
                // problem and no request is sent.
                consumer.accept(new EkycResultDto(EkycErrorType.EKYC_TEST_VIDEO_PARSE_PROBLEM, null));
            }
        }, result -> {
            observer.onEkycResult((EkycResultDto) result);
        });
    }

    /**
     * Callbacks for getCaptcha and matchVideo; onEkycResult is called for failures as well as
     * successes, with the error type carried inside the DTO.
     */
    public interface RAEkycObserver {
        public void onGetCaptchaSucceed(RAGetCaptchaRes raGetCaptchaRes);

        public void onGetCaptchaFailed(String errorMsg);

        public void onEkycResult(EkycResultDto ekycResultDto);
    }

    /**
     * Callbacks for getAutoEkycProvider, receiving either the prepared provider or the translated
     * exception.
     */
    public interface EkycProviderObserver {
        public void onAutoProviderPrepared(RAAutoEkycProvider autoEkycProvider);

        public void onEkycProviderFailed(MSAUSDKException msausdkResultDto);
    }
}
