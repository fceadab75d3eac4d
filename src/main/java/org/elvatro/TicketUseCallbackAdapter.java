/*
 * Connects CertIssuer's ticket-use callbacks to a TicketCodeObserver. Acceptance goes through as
 * is, and a failure goes through as its exception alone.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;

public final class TicketUseCallbackAdapter implements CertIssuer.TicketUseObserver {
    public final TicketCodeObserver target;

    public TicketUseCallbackAdapter(TicketCodeObserver target) {
        this.target = target;
    }

    @Override
    public final void onTicketCodeAccepted() {
        this.target.onTicketCodeAccepted();
    }

    @Override
    public final void onFailed(MSAUSDKException exception, RAServiceProvidersRes paymentErrorMessages) {
        // The provider error messages are dropped; only the exception reaches the target.
        this.target.onFailed(exception);
    }
}
