/*
 * Adds a consume step to a payment status flow. When a payment is reported done, it asks
 * SaftePayment to consume it under paymentRef and hands the reported details to a
 * ConsumeResultObserver. The other callbacks go straight to the wrapped observer.
 */
package org.elvatro;

import java.util.List;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.PaymentStatusObserver;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.SaftePayment;
import org.elvatro.mss.msau.sdk.network.dto.payment.GeneralPaymentItem;

public final class PaymentConsumeObserver implements PaymentStatusObserver {

    public final SaftePayment payment;
    public final String paymentRef;
    public final PaymentStatusObserver observer;

    public PaymentConsumeObserver(SaftePayment payment, String paymentRef, PaymentStatusObserver observer) {
        this.payment = payment;
        this.paymentRef = paymentRef;
        this.observer = observer;
    }

    @Override
    public final void onPaymentDone(Long tomanValue, String message, String bankNumber, List<GeneralPaymentItem> services) {

        // The wrapped observer is not told about success directly; ConsumeResultObserver gets this
        // adapter and the amount, message, bank number and services so it can report after
        // consuming.
        payment.consumePayment(tomanValue, paymentRef, new ConsumeResultObserver(this, tomanValue, message, bankNumber, services));

    }

    @Override
    public final void onPaymentRequired(long tomanValue, List<GeneralPaymentItem> services) {
        // Payment-required and failure callbacks go straight through unchanged.
        observer.onPaymentRequired(tomanValue, services);
    }

    @Override
    public final void onFailed(Exception exception) {
        observer.onFailed(exception);
    }
}
