/*
 * Lets a PaymentStatusObserver receive payment status from the Payment API by adapting it to
 * Payment.GeneralPaymentStatusObserver.
 */
package org.elvatro;

import java.util.List;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.PaymentStatusObserver;
import org.elvatro.mss.msau.sdk.core.user.security.Payment;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;

// Forwards Payment.GeneralPaymentStatusObserver callbacks 1:1 to the wrapped PaymentStatusObserver.
public final class PaymentStatusAdapter implements Payment.GeneralPaymentStatusObserver {

    /**
     * The observer that receives each forwarded callback; it is set once at construction.
     */
    public final PaymentStatusObserver observer;

    public PaymentStatusAdapter(PaymentStatusObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onPaymentRequired(long amount, List items) {
        observer.onPaymentRequired(amount, items);
    }

    @Override
    public final void onPaymentDone(Long paymentId, String status, String orderItemType, List orderItems) {
        // Arguments are passed on by position, in the order received.
        observer.onPaymentDone(paymentId, status, orderItemType, orderItems);
    }

    @Override
    public final void onFailed(MSAUSDKException exception, RAServiceProvidersRes ra) {
        // Only the exception is forwarded; the service-provider response is dropped.
        observer.onFailed(exception);
    }
}
