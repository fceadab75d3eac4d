/*
 * Receives the outcome of a buy request on the payment screen. In both cases the connect button
 * leaves its processing state; then a prepared payment link is opened through the SDK's device
 * context, or a failure is shown in an error dialog on the UI thread.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.ElvatroPaymentActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.RequestBuyObserver;
import org.elvatro.mss.msau.sdk.context.Factory;

/*
 * Opens the prepared payment link or shows the error
 */
public final class PaymentRequestObserver implements RequestBuyObserver {
    public final ElvatroPaymentActivity activity;

    public PaymentRequestObserver(ElvatroPaymentActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onPaymentLinkPrepared(Long requestId, String paymentLink) {
        this.activity.binding.connectButton.setProcessed();
        // Only the link is passed on, opened through the device context created from the SDK
        // Factory singleton.
        org.elvatro.mss.msau.sdk.context.Factory.getInstance().createDeviceContextInstance().openLink(paymentLink);
    }

    @Override
    public final void onFailed(Exception e) {
        this.activity.binding.connectButton.setProcessed();
        // Only e.getMessage() reaches the user, not the exception type.
        AndroidUIUtil.showErrorDialogUIThread(activity, e.getMessage());
    }
}
