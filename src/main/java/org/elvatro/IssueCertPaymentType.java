/*
 * Maps each certificate issuance payment type to the payment flow handler that carries it out.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.SaftePayment;

public enum IssueCertPaymentType {
    ISSUE_CERT(new PurchaseFlow()),
    CREDIT_ISSUE(new CreditIssuePayment()),
    SAFTE_ISSUE(new SaftePayment());

    /**
     * Created once when the enum is initialised and shared by every use of that constant.
     */
    public final PaymentFlow handler;

    IssueCertPaymentType(final PaymentFlow handler) {
        this.handler = handler;
    }
}
