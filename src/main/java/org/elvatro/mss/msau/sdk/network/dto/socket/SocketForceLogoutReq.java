/*
 * Request telling the client to log out under the FORCE_LOGOUT type set by the constructor, with a
 * display message that is added through the chained setDisplayMessage.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketForceLogoutReq extends SocketCommonReq {

    private String displayMessage;

    public SocketForceLogoutReq() {

        super(SocketMessageType.FORCE_LOGOUT);
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public SocketForceLogoutReq setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
        return this;
    }

    public SocketForceLogoutReq setKeyType(String keyType) {
        return this;
    }
}
