/*
 * Request body built in two steps: the constructor fixes the uuid, msisdn, encrypted shared key
 * and signed nonce, and the setters add the iv, application id and device details.
 */
package org.elvatro.mss.msau.sdk.network.dto.auth;

import java.io.Serializable;

/**
 * Registration request: the shared key encrypted for the server, with the signature that proves
 * the OTP (or the signed nonce), and the device it comes from.
 */
public class MsauRegistrationDto implements Serializable {

    private String uuid;
    private String msisdn;
    private String encryptedSharedKey;
    private String signedMsisdnNonce;
    private String ivBase64;
    private String applicationId;
    private String deviceInfo;
    private String deviceId;

    /**
     * There are no getters, so the fields are read only by reflection, and any setter not called
     * leaves its field null.
     */
    public MsauRegistrationDto(String uuid, String msisdn, String encryptedSharedKey, String signedMsisdnNonce) {
        this.uuid = uuid;
        this.msisdn = msisdn;
        this.encryptedSharedKey = encryptedSharedKey;
        this.signedMsisdnNonce = signedMsisdnNonce;
    }

    public void setIvBase64(String ivBase64) {
        this.ivBase64 = ivBase64;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
