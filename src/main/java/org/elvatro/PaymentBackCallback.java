/*
 * A back-press handler for PaymentActivity that is enabled from construction. It sets result code
 * 0 (RESULT_CANCELED) and finishes the activity.
 */
package org.elvatro;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.PaymentActivity;

public final class PaymentBackCallback extends OnBackPressedCallback {
	public final PaymentActivity activity;
	public PaymentBackCallback(PaymentActivity activity) {
		super(true);
		this.activity = activity;
	}

	@Override
	public final void handleOnBackPressed() {
		Activity activity = this.activity;
		int requestCode = PaymentActivity.DEFAULT_CODE;
		activity.setResult(0);
		activity.finish();
	}
}
