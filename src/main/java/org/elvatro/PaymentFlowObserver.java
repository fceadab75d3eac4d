/*
 * Receives the three payment outcomes of certificate issuance and turns each into a UI step. A
 * failure shows an error dialog, and a required payment opens the payment screen with the amount
 * and items. A completed payment rebuilds the user's issuance details from stored preferences and
 * opens the issuance form with the transaction id and tracking code. Every callback then calls the
 * listener's showProgress. Activity and listener are each null-checked before use, so with both
 * null a callback does nothing.
 */
package org.elvatro;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.IssueCertMethodActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.PaymentActivity;
import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;
import org.elvatro.mss.msau.sdk.network.dto.RA.RAServiceProvidersRes;

/**
 * Observes the payment status during certificate issuance and forwards each outcome
 * to the UI: an error dialog, the payment screen or the issuance form.
 */
public final class PaymentFlowObserver implements CertIssuer.PaymentStatusObserver {
    /**
     * When null, no screen or dialog is started, but the listener is still called.
     */
    public final Activity activity;
    public final IssueCertMethodActivity.ProcessListener listener;

    /**
     * @param activity The activity used to start the next screens and show errors.
     * @param listener Used to inform the main interface about processing status.
     */
    public PaymentFlowObserver(Activity activity, IssueCertMethodActivity.ProcessListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Called when the payment process fails.
     *
     * @param e The exception that occurred.
     * @param gWResList The RA service providers response.
     */
    @Override
    public final void onFailed(final MSAUSDKException e, final RAServiceProvidersRes gWResList) {
        if (activity != null) {
            // Shows the dialog through the UI-thread helper; the providers response is not used.
            AndroidUIUtil.showErrorDialogUIThread(activity, e);
        }
        if (listener != null) {
            listener.showProgress();
        }
    }

    /**
     * Called when payment is made successfully.
     *
     * @param issueTranId IssueTran ID
     * @param paymentTrackingCode Payment Tracking Code
     */
    @Override
    public final void onPaymentDone(final String issueTranId, final String paymentTrackingCode) {
        if (activity != null) {
            // Both branches build the same details from the registered user preference. They
            // differ only in the user action passed on: EKYC when the session screen is EKYC,
            // ISSUE_CERT otherwise.
            if (MSAU.getInstance().getMsauSession() == Screen.EKYC) {
                IUserPreference registeredUserPreference = UserManager.getInstance().getRegisteredUserPreference();
                IssueCertInfo issueCertInfo = new IssueCertInfo();
                issueCertInfo.setNationalId(registeredUserPreference.getNationalId());
                issueCertInfo.setNationalCardSerial(registeredUserPreference.getNationalCardSerial());
                issueCertInfo.setFirstNameLatin(registeredUserPreference.getFirstNameLatin());
                issueCertInfo.setLastNameLatin(registeredUserPreference.getLastNameLatin());
                issueCertInfo.setBirthYear(registeredUserPreference.getBirthYear());
                issueCertInfo.setBirthMonth(registeredUserPreference.getBirthMonth());
                issueCertInfo.setBirthDayOfMonth(registeredUserPreference.getBirthDayOfMonth());
                issueCertInfo.setEmail(registeredUserPreference.getEmail());
                // Carries the issue transaction id and payment tracking code from the payment
                // result into the form's details.
                issueCertInfo.setToBeResumedIssueTransactionId(issueTranId);
                issueCertInfo.setPaymentTrackingCode(paymentTrackingCode);
                // launchIssueCert replaces these details with fixed simulated values when the
                // registered phone number is a mock one, but it still passes the user action.
                IssueCertLauncher.launchIssueCert(activity, issueCertInfo, UserAction.EKYC);
            } else {
                IUserPreference registeredUserPreference = UserManager.getInstance().getRegisteredUserPreference();
                IssueCertInfo issueCertInfo = new IssueCertInfo();
                issueCertInfo.setNationalId(registeredUserPreference.getNationalId());
                issueCertInfo.setNationalCardSerial(registeredUserPreference.getNationalCardSerial());
                issueCertInfo.setFirstNameLatin(registeredUserPreference.getFirstNameLatin());
                issueCertInfo.setLastNameLatin(registeredUserPreference.getLastNameLatin());
                issueCertInfo.setBirthYear(registeredUserPreference.getBirthYear());
                issueCertInfo.setBirthMonth(registeredUserPreference.getBirthMonth());
                issueCertInfo.setBirthDayOfMonth(registeredUserPreference.getBirthDayOfMonth());
                issueCertInfo.setEmail(registeredUserPreference.getEmail());
                issueCertInfo.setToBeResumedIssueTransactionId(issueTranId);
                issueCertInfo.setPaymentTrackingCode(paymentTrackingCode);
                IssueCertLauncher.launchIssueCert(activity, issueCertInfo, UserAction.ISSUE_CERT);
            }
        }
        if (listener != null) {
            listener.showProgress();
        }
    }

    /**
     * Called when the payment is needed.
     *
     * @param amount Total Amount
     * @param payableItemList List of payable items
     */
    @Override
    public final void onPaymentRequired(final long amount, final List payableItemList) {
        if (activity != null) {
            final Intent intent = new Intent(activity, PaymentActivity.class);
            intent.putExtra("PAYMENT_AMOUNT_EXTRA", amount);
            // Copies the items into an ArrayList so the extra is Serializable; a null list becomes
            // an empty one, so the payment screen always receives a list.
            intent.putExtra("PAYMENT_ITEMS_LIST_EXTRA", payableItemList == null ? new ArrayList() : new ArrayList(payableItemList));
            activity.startActivity(intent);
        }
        if (listener != null) {
            listener.showProgress();
        }
    }
}
