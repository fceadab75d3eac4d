/*
 * Carries an import-key request over the socket: a display message with its dcs, a key type, and
 * key material given as public exponent, private exponent and modulus strings, plus a PIN flag.
 * The constructor tags the message with SocketMessageType.IMPORT_KEY and hands the uuid to the
 * supertype. Every setter returns this, so changes after construction can be chained.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketImportKeyReq extends SocketCommonReq {
    /**
     * The constructor does not take this flag, so it stays false unless setPinRequired(true) is
     * called.
     */
    private boolean isPinRequired;
    private String displayMessage;
    private String dcs;
    private String keyType;
    private String publicExponent;
    private String privateExponent;
    private String modulus;

    public SocketImportKeyReq(String uuid, String displayMessage, String dcs, String keyType, String publicExponent, String privateExponent, String modulus) {
        // super(...) has to be the first statement, so the uuid can only reach the supertype
        // afterwards, through setUuid.
        super(SocketMessageType.IMPORT_KEY);
        super.setUuid(uuid);

        this.displayMessage = displayMessage;
        this.dcs = dcs;
        this.keyType = keyType;
        this.publicExponent = publicExponent;
        this.privateExponent = privateExponent;
        this.modulus = modulus;
    }

    public String getDcs() {
        return dcs;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public String getKeyType() {
        return keyType;
    }

    public String getModulus() {
        return modulus;
    }

    public String getPrivateExponent() {
        return privateExponent;
    }

    public String getPublicExponent() {
        return publicExponent;
    }

    public boolean isPinRequired() {
        return isPinRequired;
    }

    public SocketImportKeyReq setDcs(String dcs) {
        this.dcs = dcs;
        return this;
    }

    public SocketImportKeyReq setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
        return this;
    }

    public SocketImportKeyReq setKeyType(String keyType) {
        this.keyType = keyType;
        return this;
    }

    public SocketImportKeyReq setModulus(String modulus) {
        this.modulus = modulus;
        return this;
    }

    /**
     * Writes the same field that isPinRequired() reads.
     */
    public SocketImportKeyReq setPinRequired(boolean pinRequired) {
        isPinRequired = pinRequired;
        return this;
    }

    public SocketImportKeyReq setPrivateExponent(String privateExponent) {
        this.privateExponent = privateExponent;
        return this;
    }

    public SocketImportKeyReq setPublicExponent(String publicExponent) {
        this.publicExponent = publicExponent;
        return this;
    }
}
