/*
 * Back-press handler for the payment screen, created enabled, that reports RESULT_CANCELED to the
 * caller and finishes the activity.
 */
package org.elvatro;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.ElvatroPaymentActivity;

/*
 * Cancels the payment activity when back is pressed
 */
public final class PaymentBackPressedCallback extends OnBackPressedCallback {
    public final ElvatroPaymentActivity activity;

    public PaymentBackPressedCallback(ElvatroPaymentActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // The result is set before finish so that the caller receives the cancellation.
        this.activity.setResult(Activity.RESULT_CANCELED);
        this.activity.finish();
    }
}
