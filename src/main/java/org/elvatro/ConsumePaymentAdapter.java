/*
 * Forwards CertIssuer payment-consumption results to a UI-side ConsumeObserver.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.ConsumeObserver;
import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;

public final class ConsumePaymentAdapter implements CertIssuer.ConsumePaymentObserver {
    public final ConsumeObserver observer;

    public ConsumePaymentAdapter(ConsumeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onPaymentConsumed() {
        observer.onPaymentConsumed();
    }

    @Override
    public void onFailed(MSAUSDKException exc, RAServiceProvidersRes res) {
        // The RAServiceProvidersRes argument is dropped; only the exception reaches the observer.
        observer.onFailed(exc);
    }
}
