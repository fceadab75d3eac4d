/*
 * RA answer that adds a transaction id to the inherited error code and message.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA;

public class IssueCertRes extends BaseRAResponse {

    private String transactionId;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
