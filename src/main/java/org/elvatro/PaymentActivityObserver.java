/*
 * Routes payment status events back into an ElvatroPaymentActivity, and each callback first marks
 * the connect button as processed. On completion it runs the payment type's handler and closes the
 * activity. On failure it shows an error dialog, and when payment is required it stores the amount
 * and items and refreshes the details.
 */
package org.elvatro;

import java.util.List;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.ElvatroPaymentActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.PaymentStatusObserver;

public final class PaymentActivityObserver implements PaymentStatusObserver {
    public final ElvatroPaymentActivity activity;

    public PaymentActivityObserver(ElvatroPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPaymentDone(Long long3, String string, String string2, List list) {
        activity.binding.connectButton.setProcessed();
        // The handler runs before finish(), so it receives the activity while it is still open.
        activity.paymentType.handler.onPaymentDone(activity);
        activity.finish();
    }

    @Override
    public final void onFailed(Exception exception) {
        activity.binding.connectButton.setProcessed();
        // The button is re-enabled here and in onPaymentRequired because the activity stays open
        // in those cases, unlike after onPaymentDone.
        activity.binding.connectButton.setEnabled(true);
        AndroidUIUtil.showErrorDialogUIThread(activity, exception.getMessage());
    }

    @Override
    public final void onPaymentRequired(long long1, List list) {
        activity.binding.connectButton.setProcessed();
        activity.binding.connectButton.setEnabled(true);
        // The amount and items are stored on the activity before populateDetails is called.
        activity.amount = long1;
        activity.paymentItems = list;
        activity.populateDetails();
    }
}
