/*
 * Handshake reply carrying an identifier and an integer error code. It is created with a null uuid
 * and filled through setters; setIdentifier chains and setErrorCode does not.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket.lifecycle;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonRes;

public class SocketHandshakeRes extends SocketCommonRes {
    private String identifier;
    /**
     * A primitive int, so it reads 0 until setErrorCode is called.
     */
    private int errorCode;

    public SocketHandshakeRes() {
        super(SocketMessageType.HANDSHAKE, null);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public SocketHandshakeRes setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }
}
