/*
 * Payment flow for buying certificate issuance. It supplies fixed Persian-language title and
 * subtitle texts and sends buy and ticket requests to the user's CertIssuer. Once payment is done,
 * it starts the certificate-issuing session.
 */
package org.elvatro;

import androidx.appcompat.app.AppCompatActivity;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.PaymentStatusObserver;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.RequestBuyObserver;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.TicketObserver;
import org.elvatro.mss.msau.sdk.core.user.UserManager;

public final class PurchaseFlow extends PaymentFlow {
    @Override
    public String getTitle() {
        return "پرداخت وجه";
    }

    @Override
    public String getSubtitle() {
        return "لطفاً هزینه صدور گواهی را با استفاده از درگاه امن بانکی پرداخت نمایید";
    }

    @Override
    public void onPaymentDone(AppCompatActivity activity) {
        // Reuses the registration info and session status observer already held by the MSAU
        // singleton.
        MSAU.getInstance().startIssueCertSession(activity, MSAU.getInstance().getRegistrationInfo(), false,
                MSAU.getInstance().getSessionStatusObserver());
    }

    @Override
    public void requestBuy(RequestBuyObserver observer) {
        // The observer must be a PaymentRequestObserver; any other RequestBuyObserver fails this
        // cast.
        UserManager.getMSAUUserManagerInstance().getUserCertIssuer().requestBuy(new PaymentBuyCallbackAdapter((PaymentRequestObserver) observer));
    }

    @Override
    public void checkPayment(PaymentStatusObserver observer) {

    }

    @Override
    public void useTicket(TicketObserver observer, String ticket) {
        // The observer must be a TicketCodeObserver for the cast to succeed.
        UserManager.getMSAUUserManagerInstance().getUserCertIssuer().useTicket(ticket,new TicketUseCallbackAdapter((TicketCodeObserver) observer));
    }
}
