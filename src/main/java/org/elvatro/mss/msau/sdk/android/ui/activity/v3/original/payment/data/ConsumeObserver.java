/*
 * Callback for consuming a payment: success or a failure.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data;

public interface ConsumeObserver extends PaymentBaseObserver {
    void onPaymentConsumed();
    void onFailed(Exception ex);
}
