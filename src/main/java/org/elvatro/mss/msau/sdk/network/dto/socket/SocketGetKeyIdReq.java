/*
 * Request to look up a key id from a public key given as exponent and modulus strings. It can be
 * built empty and filled with the chained setters, or built in one call by the three-argument
 * constructor, which also sets the uuid on the base request.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketGetKeyIdReq extends SocketCommonReq {

    private String exponent;

    private String modulus;

    public SocketGetKeyIdReq() {

        super(SocketMessageType.KEY_ID);
    }

    public String getExponent() {
        return exponent;
    }

    public String getModulus() {
        return modulus;
    }

    public SocketGetKeyIdReq setExponent(String exponent) {
        this.exponent = exponent;
        return this;
    }

    public SocketGetKeyIdReq setModulus(String modulus) {
        this.modulus = modulus;
        return this;
    }

    public SocketGetKeyIdReq(String uuid, String exponent, String modulus) {
        super(SocketMessageType.KEY_ID);
        super.setUuid(uuid);

        this.exponent = exponent;
        this.modulus = modulus;
    }
}
