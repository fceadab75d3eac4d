/*
 * Names the stages that IssueCertTransactionRes reports as an issue-certificate transaction's last
 * in-progress status.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA;

public enum IssueCertInProgressStep {

    PAY_REQUIRED,

    PAYMENT_DONE,

    INITIAL,

    KEY_GENERATED,

    CSR_SIGNED,

    CERT_CREATED,

    CERT_IMPORTED,

    FINISHED;

}
