/*
 * Callback for an accepted ticket code; failures come through the base callback.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data;

public interface TicketObserver extends PaymentBaseObserver{
    void onTicketCodeAccepted();
}
