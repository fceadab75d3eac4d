/*
 * Adapts the SDK's general payment status callbacks to a PaymentActivityObserver, passing each
 * call straight through on the calling thread.
 */
package org.elvatro;

import java.util.List;

import org.elvatro.mss.msau.sdk.core.user.security.Payment;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;

public final class PaymentStatusForwarder implements Payment.GeneralPaymentStatusObserver {
    public final PaymentActivityObserver delegate;

    public PaymentStatusForwarder(PaymentActivityObserver p1) {
        delegate = p1;
    }

    @Override
    public void onFailed(MSAUSDKException p1, RAServiceProvidersRes p2) {
        // The RAServiceProvidersRes argument is not passed on; the delegate receives only the
        // exception.
        delegate.onFailed(p1);
    }

    @Override
    public void onPaymentDone(Long p1, String p2, String p3, List p4) {
        delegate.onPaymentDone(p1, p2, p3, p4);
    }

    @Override
    public void onPaymentRequired(long p1, List p3) {
        delegate.onPaymentRequired(p1, p3);
    }
}
