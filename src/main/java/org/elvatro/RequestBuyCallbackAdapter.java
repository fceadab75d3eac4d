/*
 * Connects CertIssuer's payment-buy callbacks to a RequestBuyObserver. A prepared payment link
 * goes through with its toman amount and redirect link, and a failure goes through as its
 * exception alone.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.RequestBuyObserver;
import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;

public final class RequestBuyCallbackAdapter implements CertIssuer.PaymentBuyObserver {

    public final RequestBuyObserver observer;

    public RequestBuyCallbackAdapter(RequestBuyObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onPaymentLinkPrepared(Long tomanAmount, String redirectLink) {
        observer.onPaymentLinkPrepared(tomanAmount, redirectLink);
    }

    @Override
    public final void onFailed(MSAUSDKException exception, RAServiceProvidersRes paymentErrorMessages) {
        // The provider error messages are not passed on; only the exception reaches the observer.
        observer.onFailed(exception);
    }
}
