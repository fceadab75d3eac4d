/*
 * Handles the result of applying a ticket code on the payment screen. Both outcomes take the apply
 * button out of its processing state; an accepted code calls the payment type's handler and closes
 * the screen, and a failure shows the exception message in an error dialog.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.ElvatroPaymentActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.TicketObserver;

/*
 * Completes the payment when the ticket code is accepted or shows the error
 */
public final class TicketCodeObserver implements TicketObserver {
    public final ElvatroPaymentActivity activity;

    public TicketCodeObserver(ElvatroPaymentActivity activity,  String ticketCode){
        this.activity = activity;
    }
    @Override
    public void onTicketCodeAccepted() {
        this.activity.binding.applyTicketButton.setProcessed();
        // The handler runs with the activity still open, before finish is called.
        this.activity.paymentType.handler.onPaymentDone(this.activity); //Invoking the handler
        this.activity.finish();
    }

    @Override
    public void onFailed(Exception e) {
        this.activity.binding.applyTicketButton.setProcessed();
        AndroidUIUtil.showErrorDialogUIThread(this.activity, e.getMessage());
    }
}
