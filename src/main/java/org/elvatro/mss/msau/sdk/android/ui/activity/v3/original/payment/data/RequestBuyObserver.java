/*
 * Callback receiving the payment id and link prepared for a purchase.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data;

public interface RequestBuyObserver extends PaymentBaseObserver {
    void onPaymentLinkPrepared(Long paymentId,String paymentLink);
    void onFailed(Exception ex);
}
