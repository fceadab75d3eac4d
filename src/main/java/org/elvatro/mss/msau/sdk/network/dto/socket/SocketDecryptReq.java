/*
 * Request asking for encrypted data to be decrypted under a numbered key, along with a display
 * message, its dcs value and a flag saying whether a PIN is required. It can be built empty and
 * filled through the chained setters, or built in one step by the five-argument constructor, which
 * also sets the uuid on the base request.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketDecryptReq extends SocketCommonReq {

    private String dcs;

    private String displayMessage;

    private String encryptedData;

    private boolean isPinRequired;

    /**
     * Boxed, so it stays null after the no-argument constructor until setKeyId or the full
     * constructor assigns it; the int setter can never set it back to null.
     */
    private Integer keyId;

    public SocketDecryptReq() {
        super(SocketMessageType.DECRYPT);
    }

    public SocketDecryptReq(String uuid, String displayMessage, String dcs, int keyId, String encryptedData) {
        super(SocketMessageType.DECRYPT);
        super.setUuid(uuid);

        this.displayMessage = displayMessage;
        this.dcs = dcs;
        this.keyId = keyId;
        this.encryptedData = encryptedData;
    }

    public String getDcs() {
        return dcs;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public String getEncryptedData() {
        return encryptedData;
    }

    public Integer getKeyId() {
        return keyId;
    }

    public boolean isPinRequired() {
        return isPinRequired;
    }

    public SocketDecryptReq setDcs(String dcs) {
        this.dcs = dcs;
        return this;
    }

    public SocketDecryptReq setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
        return this;
    }

    public SocketDecryptReq setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
        return this;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public SocketDecryptReq setPinRequired(boolean pinRequired) {
        isPinRequired = pinRequired;
        return this;
    }
}
