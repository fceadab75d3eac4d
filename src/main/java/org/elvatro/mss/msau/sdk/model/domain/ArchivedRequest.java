/*
 * Wraps one received socket request so it can be archived and kept in hash-based collections. Two
 * instances are equal, and hash alike, when their requests share a message id. A mutable
 * processing flag travels alongside, and the expiry date comes from the request's own receive time
 * and timeout.
 */
package org.elvatro.mss.msau.sdk.model.domain;

import java.util.Date;
import java.util.Objects;

import org.elvatro.mss.msau.sdk.core.util.text.TextUtils;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonReq;

public class ArchivedRequest {

    /**
     * The processing flag plays no part, so an archived copy matches its request whatever state it
     * is in.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArchivedRequest)) return false;
        ArchivedRequest otherRequest = (ArchivedRequest) other;
        return this.socketReq.getMessageId().equals(otherRequest.socketReq.getMessageId());
    }

    public String getExpirationDateShamsi() {
        // Receive time plus timeout times 1000, so the timeout is read as seconds: received at
        // 1,000,000 ms with timeout 30 gives 1,030,000 ms.
        Date expiredDate = new Date(socketReq.getReceivedDatetime() + socketReq.getTimeout() * 1000L);
        return TextUtils.getInstance().getShamsiDateString(expiredDate);
    }

    public SocketCommonReq getSocketReq() {
        return socketReq;
    }

    @Override
    public int hashCode() {
        return Objects.hash(socketReq.getMessageId());
    }

    public boolean isProcessing() {
        return isProcessing;
    }

    public void setProcessing(boolean processing) {
        isProcessing = processing;
    }

    private boolean isProcessing = false;
    private final SocketCommonReq socketReq;

    public ArchivedRequest(SocketCommonReq req) {
        this.socketReq = req;
    }

}
