/*
 * Failure reply that can answer any message type, since the caller supplies the type, and it adds
 * a numeric error code and an error message to the base reply.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketErrorRes extends SocketCommonRes {

    private int errorCode;

    private String errorMessage;

    public SocketErrorRes(SocketMessageType type, int errorCode, String errorMessage, String messageId) {
        super(type, messageId);

        // Clears the success flag, which otherwise defaults to true, so every error reply reads as
        // failed.
        setSuccess(false);

        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public SocketErrorRes setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public SocketErrorRes setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
}
