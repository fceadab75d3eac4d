/*
 * Serializable bean that carries a Base64 nonce, a Base64 IV and a SignMechanismType naming which
 * of two mechanisms applies. All three use plain accessors.
 */
package org.elvatro.mss.msau.sdk.network.dto.auth;

import java.io.Serializable;

public class NonceDto implements Serializable {

    private String nonceBase64;
    private SignMechanismType signMechanismType;

    private String ivBase64;

    public String getIvBase64() {
        return ivBase64;
    }

    public String getNonceBase64() {
        return nonceBase64;
    }

    public SignMechanismType getSignMechanismType() {
        return signMechanismType;
    }

    public void setIvBase64(String ivBase64) {
        this.ivBase64 = ivBase64;
    }

    public void setNonceBase64(String nonceBase64) {
        this.nonceBase64 = nonceBase64;
    }

    public void setSignMechanismType(SignMechanismType signMechanismType) {
        this.signMechanismType = signMechanismType;
    }

    /**
     * There are two constants, AES_GCM_AUTH and AES_HMAC_SHA256. The field is null until set, so
     * readers must handle that case.
     */
    public enum SignMechanismType {AES_GCM_AUTH, AES_HMAC_SHA256}
}
