/*
 * Connects CertIssuer's ticket-use callbacks to a TicketObserver. Acceptance goes through
 * unchanged, and a failure goes through as its exception alone.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.TicketObserver;
import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;

public final class TicketObserverAdapter implements CertIssuer.TicketUseObserver {
     public final TicketObserver observer;

     public TicketObserverAdapter(TicketObserver observer) {
         this.observer = observer;
     }

     @Override
     public final void onTicketCodeAccepted() {
         observer.onTicketCodeAccepted();
     }

     @Override
     public final void onFailed(MSAUSDKException exception, RAServiceProvidersRes paymentErrorMessages) {
         // The service-provider error messages are dropped here; the observer sees only the
         // exception.
         observer.onFailed(exception);
     }
}
