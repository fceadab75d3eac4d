/*
 * Adapts CertIssuer payment-buy callbacks to a PaymentRequestObserver, passing the payment id and
 * link through unchanged.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;

public final class PaymentBuyForwarder implements CertIssuer.PaymentBuyObserver {
    public final PaymentRequestObserver observer;

    public PaymentBuyForwarder(PaymentRequestObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onPaymentLinkPrepared(Long paymentId, String paymentLink) {
        observer.onPaymentLinkPrepared(paymentId, paymentLink);
    }

    /**
     * Only the exception reaches the observer; the RAServiceProvidersRes response is dropped.
     */
    @Override
    public void onFailed(MSAUSDKException e, RAServiceProvidersRes response) {
        observer.onFailed(e);
    }
}
