/*
 * Fills the PaymentFlow steps for the fixed product code CREDIT_ISSUE. checkPayment, requestBuy
 * and useTicket each call the payment object of the MSAU user manager with that code and a
 * forwarder that wraps the given observer. onPaymentDone then starts a validation session through
 * MSAU with its session status observer. getTitle and getSubtitle return fixed text.
 */
package org.elvatro;

import androidx.appcompat.app.AppCompatActivity;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.PaymentStatusObserver;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.RequestBuyObserver;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.TicketObserver;
import org.elvatro.mss.msau.sdk.core.user.UserManager;

public final class CreditIssuePayment extends PaymentFlow {
    @Override
    public void checkPayment(PaymentStatusObserver observer) {
        // The observer is cast to PaymentActivityObserver, so passing any other
        // PaymentStatusObserver throws ClassCastException before the request is made.
        UserManager
                .getMSAUUserManagerInstance()
                .getPayment()
                .checkPayment("CREDIT_ISSUE",
                        new PaymentStatusForwarder((PaymentActivityObserver) observer)
                );
    }

    @Override
    public void requestBuy(RequestBuyObserver observer) {
        // Same pattern as checkPayment: the observer must be a PaymentRequestObserver for the cast
        // to succeed.
        UserManager
                .getMSAUUserManagerInstance()
                .getPayment()
                .requestBuy("CREDIT_ISSUE",
                        new PaymentBuyForwarder((PaymentRequestObserver) observer)
                );
    }

    @Override
    public String getTitle() {
        return "\u067e\u0631\u062f\u0627\u062e\u062a \u0648\u062c\u0647";
    }

    @Override
    public String getSubtitle() {
        return "\u0644\u0637\u0641\u0627\u064b \u0647\u0632\u06cc\u0646\u0647 \u06af\u0632\u0627\u0631\u0634 \u0627\u0639\u062a\u0628\u0627\u0631\u200c\u0633\u0646\u062c\u06cc \u0631\u0627 \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062f\u0631\u06af\u0627\u0647 \u0627\u0645\u0646 \u0628\u0627\u0646\u06a9\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0645\u0627\u06cc\u06cc\u062f";
    }

    @Override
    public void useTicket(TicketObserver observer, String token) {
        // The token is passed unchanged with the product code; the observer must be a
        // TicketCodeObserver.
        UserManager.getMSAUUserManagerInstance()
                .getPayment()
                .useTicket(
                        "CREDIT_ISSUE",
                        token,
                        new TicketUseForwarder((TicketCodeObserver) observer)
                );
    }

    @Override
    public void onPaymentDone(AppCompatActivity activity) {
        MSAU.getInstance().startValidationSession(
                activity, MSAU.getInstance().getSessionStatusObserver());
    }
}
