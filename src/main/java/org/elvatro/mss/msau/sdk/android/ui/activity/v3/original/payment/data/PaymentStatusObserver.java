/*
 * Result of a payment status check: payment still required with a weight and items, payment done
 * with its ids and items, or a failure.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data;

import java.util.List;

import org.elvatro.mss.msau.sdk.network.dto.payment.GeneralPaymentItem;

public interface PaymentStatusObserver extends PaymentBaseObserver {
    void onPaymentRequired(long weight, List<GeneralPaymentItem> paymentItems);
    void onPaymentDone(Long paymentId, String orderId, String transId, List<GeneralPaymentItem> paymentItems);
    void onFailed(Exception ex);

}
