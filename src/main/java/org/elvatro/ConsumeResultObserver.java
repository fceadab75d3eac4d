/*
 * Waits for a payment to be consumed, then reports the payment details captured at construction to
 * the owner's observer. Failures are passed to the same observer unchanged.
 */
package org.elvatro;

import java.util.List;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.ConsumeObserver;

public final class ConsumeResultObserver implements ConsumeObserver {
    @Override
    public final void onPaymentConsumed() {
        // Arguments go in constructor order: payment id, reference, status, items.
        this.owner.observer.onPaymentDone(this.paymentId, this.reference, this.status, this.items);
    }

    @Override
    public final void onFailed(Exception exception) {
        this.owner.observer.onFailed(exception);
    }

    public final List items;

    public final String status;

    public final String reference;

    public final Long paymentId;

    public final PaymentConsumeObserver owner;

    public ConsumeResultObserver(PaymentConsumeObserver owner, Long paymentId, String reference, String status, List items) {
        this.owner = owner;
        this.paymentId = paymentId;
        this.reference = reference;
        this.status = status;
        this.items = items;
    }
}
