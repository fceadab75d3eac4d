/*
 * Receives payment-link callbacks for PaymentActivity. A failure shows an error dialog on the UI
 * thread, and a prepared link is opened through the device context.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.PaymentActivity;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;

public final class PaymentObserver implements CertIssuer.PaymentBuyObserver {
	public final PaymentActivity activity;
	public PaymentObserver(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFailed(MSAUSDKException exception, RAServiceProvidersRes response) {
		AndroidUIUtil.showErrorDialogUIThread(this.activity, exception);
		// Both outcomes end the button's processing state, so the user can try again after a
		// failure.
		activity.binding.connectToBankButton.setProcessed();
	}

	@Override
	public final void onPaymentLinkPrepared(Long transactionId, String paymentLink) {
		Factory.getInstance()
				.createDeviceContextInstance()
				.openLink(paymentLink);
		activity.binding.connectToBankButton.setProcessed();
	}
}
