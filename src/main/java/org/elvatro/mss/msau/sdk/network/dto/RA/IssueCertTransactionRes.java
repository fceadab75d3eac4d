/*
 * The response for an issue-certificate transaction adds two things to BaseRAResponse: the last
 * IssueCertInProgressStep reached and a numeric transaction error code.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA;

public class IssueCertTransactionRes extends BaseRAResponse {

    private IssueCertInProgressStep lastIssueCertInProgressStatus;
    /**
     * This is a primitive int, so it reads 0 when never set, while lastIssueCertInProgressStatus
     * stays null until it is set.
     */
    private int transactionErrorCode;

    public IssueCertInProgressStep getLastIssueCertInProgressStatus() {
        return lastIssueCertInProgressStatus;
    }

    public int getTransactionErrorCode() {
        return transactionErrorCode;
    }

    public void setLastIssueCertInProgressStatus(IssueCertInProgressStep lastIssueCertInProgressStatus) {
        this.lastIssueCertInProgressStatus = lastIssueCertInProgressStatus;
    }

    public void setTransactionErrorCode(int transactionErrorCode) {
        this.transactionErrorCode = transactionErrorCode;
    }

}
