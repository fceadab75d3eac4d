/*
 * Serializable reset-PIN bean that carries a tracking code, plus an encrypted shared key and its
 * IV as strings. The constructor fixes the cipher name.
 */
package org.elvatro.mss.msau.sdk.network.dto.auth;

import java.io.Serializable;

public class MsauResetPinDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible across recompiles, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String ekycTrackingCode;

    /**
     * The constructor sets this, and it has no getter or setter, so this class offers no accessor
     * to read or change it.
     */
    private String encryptionAlgorithm;

    private String encryptedSharedKey;/**encrypted aes key*/
    private String ivBase64;/**aes key iv*/

    public MsauResetPinDto() {
        this.encryptionAlgorithm = "AES/GCM/NoPadding";
    }

    public String getEkycTrackingCode() {
        return ekycTrackingCode;
    }

    public String getEncryptedSharedKey() {
        return encryptedSharedKey;
    }

    public String getIvBase64() {
        return ivBase64;
    }

    public void setEkycTrackingCode(String ekycTrackingCode) {
        this.ekycTrackingCode = ekycTrackingCode;
    }

    public void setEncryptedSharedKey(String encryptedSharedKey) {
        this.encryptedSharedKey = encryptedSharedKey;
    }

    public void setIvBase64(String ivBase64) {
        this.ivBase64 = ivBase64;
    }
}
