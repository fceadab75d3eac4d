/*
 * Turns payment-status results for the payment screen into the next step. When payment is done it
 * copies the registered user's identity fields into an IssueCertInfo, adds the transaction id and
 * tracking code, and launches certificate issuance with an action chosen by the current SDK
 * session. When payment is still required it stores the price and items on the activity and
 * re-renders; a failure shows an error dialog.
 */
package org.elvatro;

import java.util.List;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.PaymentActivity;
import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;

public final class PaymentStatusHandler implements CertIssuer.PaymentStatusObserver {
    public final PaymentActivity activity;

    public PaymentStatusHandler(PaymentActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onPaymentDone(String ticketPaymentTransactionId, String paymentTrackingCode) {
        PaymentActivity activity = this.activity;
        int ticketCode = PaymentActivity.DEFAULT_CODE;
        // Both branches build the same info; only the UserAction differs, EKYC for the eKYC
        // session and ISSUE_CERT for any other session.
        if (MSAU.getInstance().getMsauSession() == Screen.EKYC) {
            IUserPreference data = UserManager.getInstance().getRegisteredUserPreference();
            IssueCertInfo info = new IssueCertInfo();
            info.setNationalId(data.getNationalId());
            info.setNationalCardSerial(data.getNationalCardSerial());
            info.setFirstNameLatin(data.getFirstNameLatin());
            info.setLastNameLatin(data.getLastNameLatin());
            info.setBirthYear(data.getBirthYear());
            info.setBirthMonth(data.getBirthMonth());
            info.setBirthDayOfMonth(data.getBirthDayOfMonth());
            info.setEmail(data.getEmail());
            // Carries the payment's transaction id, whereas the ticket path in TicketIssueObserver
            // sets this to null.
            info.setToBeResumedIssueTransactionId(ticketPaymentTransactionId);
            info.setPaymentTrackingCode(paymentTrackingCode);

            IssueCertLauncher.launchIssueCert(activity, info, UserAction.EKYC);
        } else {
            IUserPreference data = UserManager.getInstance().getRegisteredUserPreference();

            IssueCertInfo info = new IssueCertInfo();
            info.setNationalId(data.getNationalId());
            info.setNationalCardSerial(data.getNationalCardSerial());
            info.setFirstNameLatin(data.getFirstNameLatin());
            info.setLastNameLatin(data.getLastNameLatin());
            info.setBirthYear(data.getBirthYear());
            info.setBirthMonth(data.getBirthMonth());
            info.setBirthDayOfMonth(data.getBirthDayOfMonth());
            info.setEmail(data.getEmail());
            info.setToBeResumedIssueTransactionId(ticketPaymentTransactionId);
            info.setPaymentTrackingCode(paymentTrackingCode);

            IssueCertLauncher.launchIssueCert(activity, info, UserAction.ISSUE_CERT);
        }
    }

    @Override
    public final void onPaymentRequired(long ticketPrice, List paymentItems) {
        // Assigned before the render call so the activity already holds the new price and items
        // when rendering runs.
        this.activity.paymentAmount = ticketPrice;
        this.activity.paymentItems = paymentItems;
        this.activity.renderPaymentDetails();
    }

    @Override
    public final void onFailed(MSAUSDKException sdkError, RAServiceProvidersRes serviceProviders) {
        // Shows the SDK error in a dialog over the payment activity; no other state changes on
        // failure.
        AndroidUIUtil.showErrorDialogUIThread(activity, sdkError);
    }
}
