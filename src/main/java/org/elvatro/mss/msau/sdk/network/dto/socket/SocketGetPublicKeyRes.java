/*
 * Reply giving a key's id, its public key as exponent and modulus strings, and the given message
 * id, all four set by the constructor.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketGetPublicKeyRes extends SocketCommonRes {

    /**
     * Boxed, but never null, since both the constructor and setKeyId take an int.
     */
    private Integer keyId;

    private String exponent;

    private String modulus;

    public SocketGetPublicKeyRes(int keyId, String exponent, String modulus, String messageId) {

        super(SocketMessageType.PUBLIC_KEY, messageId);

        this.keyId = keyId;
        this.exponent = exponent;
        this.modulus = modulus;
    }

    public String getExponent() {
        return exponent;
    }

    public Integer getKeyId() {
        return keyId;
    }

    public String getModulus() {
        return modulus;
    }

    /**
     * The exponent and modulus setters return this for chaining, while setKeyId returns nothing.
     */
    public SocketGetPublicKeyRes setExponent(String exponent) {
        this.exponent = exponent;
        return this;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public SocketGetPublicKeyRes setModulus(String modulus) {
        this.modulus = modulus;
        return this;
    }
}
