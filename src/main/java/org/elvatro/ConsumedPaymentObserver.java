/*
 * Decides from the order items already consumed whether a payment still needs to be checked and
 * consumed. A null or empty list, or one with no SAFTEH_APP item, hands the order to
 * SaftePayment.checkPaymentAndConsumeIt. A list containing that item reports the payment as done
 * straight away.
 */
package org.elvatro;

import java.util.List;
import java.util.Objects;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.PaymentStatusObserver;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.SaftePayment;
import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;
import org.elvatro.mss.msau.sdk.network.dto.payment.GeneralPaymentItem;

public final class ConsumedPaymentObserver implements CertIssuer.ConsumedPaymentStatusObserver {

    public final PaymentStatusObserver observer;

    public final SaftePayment payment;

    public final String orderId;

    @Override
    public final void onFailed(MSAUSDKException exception, RAServiceProvidersRes ra) {
        observer.onFailed(exception);
    }

    @Override
    public final void onResult(List orderItems) {
        if (orderItems == null || orderItems.isEmpty()) {
            payment.checkPaymentAndConsumeIt(orderId, observer);
        } else {
            boolean found = false;
            // This cast is unchecked, so every element must be a GeneralPaymentItem or the loop
            // throws ClassCastException. The scan stops at the first SAFTEH_APP item.
            for (GeneralPaymentItem item : (List<GeneralPaymentItem>) orderItems) {
                if (Objects.equals(item.getOrderItemType(), "SAFTEH_APP")) {
                    found = true;
                    break;
                }
            }

            if (found) {
                // Reported with payment id 0 and an empty status. For example, items of types X
                // and SAFTEH_APP land here without a new consume call.
                observer.onPaymentDone(0L, orderId, "", orderItems);
            } else {
                payment.checkPaymentAndConsumeIt(orderId, observer);
            }
        }

    }

    public ConsumedPaymentObserver(SaftePayment saftePayment, String orderId, PaymentStatusObserver observer) {
        payment = saftePayment;
        this.orderId = orderId;
        this.observer = observer;
    }
}
