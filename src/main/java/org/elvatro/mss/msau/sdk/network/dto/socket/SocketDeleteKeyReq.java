/*
 * Request to delete the key with a given id, carrying a display message, its dcs value and a
 * PIN-required flag; every field is set through setters after the constructor fixes the DELETE_KEY
 * type.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketDeleteKeyReq extends SocketCommonReq {

    private String dcs;

    private String displayMessage;

    private boolean isPinRequired;

    /**
     * Null until setKeyId is called, and the int setter never clears it again.
     */
    private Integer keyId;

    public SocketDeleteKeyReq() {

        super(SocketMessageType.DELETE_KEY);
    }

    public String getDcs() {
        return dcs;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    /**
     * Named getIsPinRequired to pair with setIsPinRequired, unlike isPinRequired in the decrypt
     * request.
     */
    public boolean getIsPinRequired() {
        return isPinRequired;
    }

    public Integer getKeyId() {
        return keyId;
    }

    public SocketDeleteKeyReq setDcs(String dcs) {
        this.dcs = dcs;
        return this;
    }

    public SocketDeleteKeyReq setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
        return this;
    }

    public SocketDeleteKeyReq setIsPinRequired(boolean isPinRequired) {
        this.isPinRequired = isPinRequired;
        return this;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }
}
