/*
 * Holds one transaction record as serializable string fields plus a Long id, with client and
 * protocol pre-filled by field initializers. All setters except setProtocol return this, so a
 * record can be built in one chain such as new Transaction().setId(7L).setType(t). Equality and
 * hash code both come from id alone, so id must be assigned before a Transaction is compared or
 * stored in a hash-based collection.
 */
package org.elvatro.mss.msau.sdk.network.dto.common;

import java.io.Serializable;

public class Transaction implements Serializable {

    /**
     * Defaults to ANDROID until setClient replaces it.
     */
    private String client = "ANDROID";
    private String creationDate;
    private Long id;
    private String message;
    private String messageID;
    private String msisdn;
    /**
     * Defaults to http; setProtocol can change it but cannot be chained.
     */
    private String protocol = "http";
    private String request;
    private String response;
    private String type;
    private String userName;

    public Transaction() {
    }

    /**
     * Two transactions are equal when their ids match, even if every other field differs; a
     * subclass instance never equals a Transaction because the classes are compared exactly.
     */
    @Override
    public boolean equals(Object transaction) {
        if (this == transaction) {
            return true;
        }
        if (transaction == null || getClass() != transaction.getClass()) {
            return false;
        }
        return this.id.equals(((Transaction) transaction).id);
    }

    public String getClient() {
        return this.client;
    }

    public String getCreationDate() {
        return this.creationDate;
    }

    public Long getId() {
        return this.id;
    }

    public String getMessage() {
        return this.message;
    }

    public String getMessageID() {
        return this.messageID;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getProtocol() {
        return this.protocol;
    }

    public String getRequest() {
        return this.request;
    }

    public String getResponse() {
        return this.response;
    }

    public String getType() {
        return this.type;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * Uses the same id as equals, so equal records always land in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public Transaction setClient(String client) {
        this.client = client;
        return this;
    }

    public Transaction setCreationDate(String creationDate) {
        this.creationDate = creationDate;
        return this;
    }

    public Transaction setId(Long id) {
        this.id = id;
        return this;
    }

    public Transaction setMessage(String message) {
        this.message = message;
        return this;
    }

    public Transaction setMessageID(String messageID) {
        this.messageID = messageID;
        return this;
    }

    public Transaction setMsisdn(String msisdn) {
        this.msisdn = msisdn;
        return this;
    }

    public void setProtocol(final String protocol) {
        this.protocol = protocol;
    }

    public Transaction setRequest(String request) {
        this.request = request;
        return this;
    }

    public Transaction setResponse(String response) {
        this.response = response;
        return this;
    }

    public Transaction setType(String type) {
        this.type = type;
        return this;
    }

    public Transaction setUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
