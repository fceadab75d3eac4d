/*
 * Request to show a message under SocketMessageType.SHOW_MESSAGE. It is built empty and filled
 * through chainable setters for the message text, its dcs and a PIN flag.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketShowMessageReq extends SocketCommonReq {
    private String displayMessage;
    private String dcs;
    /**
     * Defaults to false, and only setPinRequired changes it.
     */
    private boolean isPinRequired;

    /**
     * No uuid is set here, unlike the import-key request, so a caller that needs one sets it
     * through the supertype's setUuid.
     */
    public SocketShowMessageReq() {
        super(SocketMessageType.SHOW_MESSAGE);
    }

    public String getDcs() {
        return dcs;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public boolean isPinRequired() {
        return isPinRequired;
    }

    public SocketShowMessageReq setDcs(String dcs) {
        this.dcs = dcs;
        return this;
    }

    public SocketShowMessageReq setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
        return this;
    }

    public SocketShowMessageReq setPinRequired(boolean pinRequired) {
        isPinRequired = pinRequired;
        return this;
    }
}
