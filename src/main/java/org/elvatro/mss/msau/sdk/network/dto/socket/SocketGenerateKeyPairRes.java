/*
 * Reply to a key-pair generation request. The constructor takes the given message id, the new
 * key's id and its public key string. The application id, device id, device info and key
 * protection type are filled in afterwards through setters, and each stays null until its setter
 * is called.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import java.util.List;

import org.elvatro.mss.msau.sdk.model.crypto.KeyProtectionType;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;
import org.elvatro.mss.msau.sdk.network.dto.common.crypto.HashAlgorithm;

public class SocketGenerateKeyPairRes extends SocketCommonRes {
    
    private String applicationId;

    private String deviceId;

    private String deviceInfo;

    private KeyProtectionType keyProtectionType;

    /**
     * Boxed, but always set here, because the only constructor takes an int, and setKeyId, which
     * also takes an int, cannot make it null.
     */
    private Integer keyId;

    private String publicKeyEncodedBase64;

    private List<HashAlgorithm> supportedDigests;

    public SocketGenerateKeyPairRes(String messageId, int keyId, String publicKeyEncodedBase64) {
        super(SocketMessageType.GENERATE_KEY_PAIR, messageId);
        this.keyId = keyId;
        this.publicKeyEncodedBase64 = publicKeyEncodedBase64;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public Integer getKeyId() {
        return keyId;
    }

    public KeyProtectionType getKeyProtectionType() {
        return keyProtectionType;
    }

    /**
     * There is no setter for the public key, so it keeps the value given to the constructor.
     */
    public String getPublicKeyEncodedBase64() {
        return publicKeyEncodedBase64;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public void setKeyProtectionType(KeyProtectionType keyProtectionType) {
        this.keyProtectionType = keyProtectionType;
    }
}
