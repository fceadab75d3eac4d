/*
 * SDK runtime settings, read only through getters. The two certificate-issuance timing getters
 * replace non-positive values with defaults. The boxed Integer fields and the nested objects
 * return null when they were never set.
 */
package org.elvatro.mss.msau.sdk.model.config;

public class SdkConfig {

    private int heartBeatSleepSeconds;

    private int humanSignatureMinLength;

    private int issueCertStatusIntervalMillis;

    private int issueCertWaitForMillis;

    /**
     * The capitalized field name makes reflection-based mappers use the key "PBKDFIterationCount".
     */
    private int PBKDFIterationCount;

    private SecurityPolicy securityPolicy;

    private String[] supportedKeyStores;

    private UpdateParameters updateParameters;

    private boolean discountAvailable;

    private boolean generateUniqueUuid;

    private String ekycCaptchaVersion;

    private MediaSpecs ekycMediaSpecs;

    /**
     * Boxed, so null means "not set" and is different from 0; unboxing it into an int throws a
     * NullPointerException.
     */
    private Integer issueCertRetryCount;

    private Integer updateRequestsWaitMillis;

    private WebSocketConnectionConfig webSocketConnectionConfig;

    /**
     * No default is applied here; RetryOnNetworkErrorsConfig defaults apply only if the object is
     * built through its no-argument constructor.
     */
    private RetryOnNetworkErrorsConfig retryOnNetworkErrorsConfig;


    public int getPBKDFIterationCount() {
        return PBKDFIterationCount;
    }

    public SecurityPolicy getSecurityPolicy() {
        return securityPolicy;
    }

    public String[] getSupportedKeyStores() {
        return supportedKeyStores;
    }

    public UpdateParameters getUpdateParameters() {
        return updateParameters;
    }

    public boolean isDiscountAvailable() {
        return discountAvailable;
    }

    public Integer getIssueCertRetryCount() {
        return issueCertRetryCount;
    }

    public int getIssueCertStatusIntervalMillis() {
        // Both 0 (not set) and negative values map to 5000 ms; for example 0 returns 5000 and 2000
        // returns 2000.
        if (issueCertStatusIntervalMillis <= 0) {
            return 5000; // default is 5Sec
        }
        return issueCertStatusIntervalMillis;
    }

    public int getIssueCertWaitForMillis() {
        // Both 0 and negative values map to 180000 ms, which is three minutes.
        if (issueCertWaitForMillis <= 0) {
            return 180000; // default is 180Sec
        }
        return issueCertWaitForMillis;
    }

    public WebSocketConnectionConfig getWebSocketConnectionConfig() {
        return webSocketConnectionConfig;
    }

    public Integer getUpdateRequestsWaitMillis() {
        return updateRequestsWaitMillis;
    }

    public MediaSpecs getEkycMediaSpecs() {
        return ekycMediaSpecs;
    }

    public String getEkycCaptchaVersion() {
        return ekycCaptchaVersion;
    }

    public boolean isGenerateUniqueUuid() {
        return generateUniqueUuid;
    }

    public int getHumanSignatureMinLength() {
        return humanSignatureMinLength;
    }

    public int getHeartBeatSleepSeconds() {
        return heartBeatSleepSeconds;
    }

    public RetryOnNetworkErrorsConfig getRetryOnNetworkErrorsConfig() {
        return retryOnNetworkErrorsConfig;
    }
}
