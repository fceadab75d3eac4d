/*
 * Base of every socket request: each subclass fixes its message type through this constructor, and
 * the shared envelope fields (message id, signed id, timeout, delay, uuid, datetime) are set
 * afterwards. Equality and the hash code both depend on the message id alone.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import java.util.Objects;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public abstract class SocketCommonReq {

    /**
     * SocketCommonRes reads this same constant, so replies carry the same version number as
     * requests.
     */
    public static final int CURRENT_DTO_VERSION = 4;

    private long datetime;

    private String messageId;

    private final SocketMessageType messageType;

    /**
     * Set once, in epoch milliseconds, when the object is constructed; it is final and has no
     * setter.
     */
    private final long receivedDatetime = System.currentTimeMillis();

    private int serverSideDelay;

    private String signedMessageId;

    private int timeout;

    private int dtoVersion = CURRENT_DTO_VERSION;

    private String uuid;

    public SocketCommonReq(SocketMessageType messageType) {
        this.messageType = messageType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so two kinds of request that share a message id are unequal,
        // while two requests of one kind whose ids are both null compare equal.
        if (o == null || getClass() != o.getClass()) return false;
        SocketCommonReq that = (SocketCommonReq) o;
        return Objects.equals(messageId, that.messageId);
    }

    public long getDatetime() {
        return datetime;
    }

    public String getMessageId() {
        return messageId;
    }

    public SocketMessageType getMessageType() {
        return messageType;
    }

    public long getReceivedDatetime() {
        return receivedDatetime;
    }

    public int getServerSideDelay() {
        return serverSideDelay;
    }

    public String getSignedMessageId() {
        return signedMessageId;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public int hashCode() {
        // Hashes only the message id, to stay consistent with equals; a null id gives 31.
        return Objects.hash(messageId);
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    /**
     * Returns this so the id can be chained after a constructor, but the result is typed as the
     * base class.
     */
    public SocketCommonReq setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public void setServerSideDelay(int serverSideDelay) {
        this.serverSideDelay = serverSideDelay;
    }

    public void setSignedMessageId(String signedMessageId) {
        this.signedMessageId = signedMessageId;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
