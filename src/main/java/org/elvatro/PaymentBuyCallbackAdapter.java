/*
 * Connects CertIssuer's payment-buy callbacks to a PaymentRequestObserver. A prepared payment link
 * is passed on with its amount, and a failure is passed on with only its exception.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;

public final class PaymentBuyCallbackAdapter implements CertIssuer.PaymentBuyObserver {
    public final PaymentRequestObserver target;

    public PaymentBuyCallbackAdapter(PaymentRequestObserver target) {
        this.target = target;
    }

    @Override
    public final void onPaymentLinkPrepared(Long tomanAmount, String redirectLink) {
        target.onPaymentLinkPrepared(tomanAmount, redirectLink);
    }

    @Override
    public final void onFailed(MSAUSDKException exception, RAServiceProvidersRes paymentErrorMessages) {
        // The service-provider error messages are dropped; the target receives only the exception.
        target.onFailed(exception);
    }
}
