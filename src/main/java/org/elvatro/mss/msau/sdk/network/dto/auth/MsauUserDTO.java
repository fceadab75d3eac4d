/*
 * Serializable user bean that combines identity fields (user name, msisdn) with encrypted and
 * signed material: an encrypted password, a signed nonce, a signed shared value, an encrypted
 * shared key and its IV. The only public constructor first calls a private one that enables the
 * user and fixes the cipher name. It then fills four fields, and the rest are set later through
 * setters.
 */
package org.elvatro.mss.msau.sdk.network.dto.auth;

import java.io.Serializable;

public class MsauUserDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private String userName;
    /**
     * This is set only through the constructor, since it has a getter but no setter.
     */
    private String signedSharedValue;
    private String msisdn;
    private String encryptedPassword;
    private String signedNonce;
    /**
     * The private constructor fixes this to "AES/GCM/NoPadding", and it has no accessor, so no
     * method here reads or changes it.
     */
    private String encryptionAlgorithm;

    private String encryptedSharedKey;/**encrypted aes key*/
    private String ivBase64;/**aes key iv*/

    private boolean enabled;

    /**
     * This is private, so every instance goes through the public constructor. That constructor
     * calls this one first, so enabled and the cipher name are set before the other fields.
     */
    private MsauUserDTO(){
        this.enabled = true;
        this.encryptionAlgorithm = "AES/GCM/NoPadding";
    }

    public MsauUserDTO(String userName, String msisdn, String encryptedSharedKey, String signedSharedValue) {
        this();
        this.userName = userName;
        this.msisdn = msisdn;
        this.encryptedSharedKey = encryptedSharedKey;
        this.signedSharedValue = signedSharedValue;
    }

    public String getEncryptedPassword() {
        return encryptedPassword;
    }

    public String getEncryptedSharedKey() {
        return encryptedSharedKey;
    }

    public String getIvBase64() {
        return ivBase64;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getSignedNonce() {
        return signedNonce;
    }

    public String getSignedSharedValue() {
        return signedSharedValue;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEncryptedPassword(String encryptedPassword) {
        this.encryptedPassword = encryptedPassword;
    }

    public void setEncryptedSharedKey(String encryptedSharedKey) {
        this.encryptedSharedKey = encryptedSharedKey;
    }

    public void setIvBase64(String ivBase64) {
        this.ivBase64 = ivBase64;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setSignedNonce(String signedNonce) {
        this.signedNonce = signedNonce;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
