/*
 * Base of every socket reply: it records the message type, the message id passed in, a signed id,
 * the shared DTO version and a success flag that starts true.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketCommonRes {

    private int dtoVersion = SocketCommonReq.CURRENT_DTO_VERSION;

    private String messageId;

    private SocketMessageType messageType;

    private String signedMessageId;

    /**
     * Stays true unless a subclass such as SocketErrorRes clears it.
     */
    private boolean success = true;

    public SocketCommonRes(SocketMessageType messageType, String messageId) {
        this.messageId = messageId;
        this.messageType = messageType;
    }

    public String getMessageId() {
        return messageId;
    }

    public SocketMessageType getMessageType() {
        return messageType;
    }

    public String getSignedMessageId() {
        return signedMessageId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setSignedMessageId(String signedMessageId) {
        this.signedMessageId = signedMessageId;
    }

    /**
     * Final, so subclass constructors can call it without running an override.
     */
    public final void setSuccess(boolean success) {
        this.success = success;
    }
}
