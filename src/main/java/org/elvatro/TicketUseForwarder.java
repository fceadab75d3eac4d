/*
 * Adapts CertIssuer ticket-use callbacks to a TicketCodeObserver: acceptance is passed on as is,
 * and on failure only the exception is forwarded while the RAServiceProvidersRes response is
 * dropped.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;

public final class TicketUseForwarder implements CertIssuer.TicketUseObserver {
    public final TicketCodeObserver observer;

    public TicketUseForwarder(TicketCodeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onTicketCodeAccepted() {
        observer.onTicketCodeAccepted();
    }

    @Override
    public void onFailed(MSAUSDKException e, RAServiceProvidersRes response) {
        observer.onFailed(e);
    }
}
