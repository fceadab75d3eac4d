/*
 * Reacts to the outcome of applying a ticket code on the payment screen. Both outcomes first call
 * setProcessed on the apply-ticket button; a failure then shows an error dialog, while acceptance
 * copies the registered user's identity fields and the stored tracking code into an IssueCertInfo
 * and launches certificate issuance. The launch action is EKYC in the eKYC session and ISSUE_CERT
 * otherwise.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.PaymentActivity;
import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;

public final class TicketIssueObserver implements CertIssuer.TicketUseObserver {
    public final PaymentActivity activity;
    /**
     * Fixed at construction and forwarded to issuance only when the ticket is accepted.
     */
    public final String paymentTrackingCode;

    public TicketIssueObserver(PaymentActivity baseActivity, String paymentTrackingCode) {
        this.activity = baseActivity;

        this.paymentTrackingCode = paymentTrackingCode;
    }

    @Override
    public final void onFailed(MSAUSDKException exception, RAServiceProvidersRes serviceProviders) {
        // Called first on both outcomes, so the button state is updated whether or not the ticket
        // was accepted.
        this.activity.binding.applyTicketButton.setProcessed();
        AndroidUIUtil.showErrorDialogUIThread(this.activity, exception);
    }

    @Override
    public final void onTicketCodeAccepted() {
        activity.binding.applyTicketButton.setProcessed();
        String paymentTrackingCode = this.paymentTrackingCode;
        // Both branches copy the same fields; only the UserAction passed to the launcher differs.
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
            // Null here, whereas the payment-done handler passes its payment transaction id.
            info.setToBeResumedIssueTransactionId(null);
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
            info.setToBeResumedIssueTransactionId(null);
            // Uses the code captured at construction, not a value returned by the ticket check.
            info.setPaymentTrackingCode(paymentTrackingCode);

            IssueCertLauncher.launchIssueCert(activity, info, UserAction.ISSUE_CERT);
        }
    }
}
