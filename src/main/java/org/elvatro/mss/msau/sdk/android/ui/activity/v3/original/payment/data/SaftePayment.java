/*
 * Payment flow tied to the fixed product code "SAFTEH_ISSUE". Buying, ticket use, status checks
 * and consumption all go through the MSAU user manager's payment object, with the caller's
 * observer wrapped in a matching adapter. checkPaymentAndConsumeIt chains a status check with this
 * flow and an order id. A finished payment only reports the session as completed.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data;

import androidx.appcompat.app.AppCompatActivity;

import org.elvatro.ConsumePaymentAdapter;
import org.elvatro.ConsumedPaymentObserver;
import org.elvatro.PaymentConsumeObserver;
import org.elvatro.PaymentFlow;
import org.elvatro.PaymentStatusAdapter;
import org.elvatro.RequestBuyCallbackAdapter;
import org.elvatro.TicketObserverAdapter;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.core.user.UserManager;

public class SaftePayment extends PaymentFlow {
    @Override
    public String getTitle() {
        return "پرداخت وجه";
    }

    @Override
    public String getSubtitle() {
        return "لطفاً هزینه صدور سفته الکترونیکی را با استفاده از درگاه امن بانکی پرداخت نمایید";
    }

    @Override
    public void requestBuy(RequestBuyObserver observer) {
        // Same product code as useTicket and checkPayment, so every call here refers to one
        // purchase type.
        UserManager.getMSAUUserManagerInstance().getPayment().requestBuy("SAFTEH_ISSUE",
                new RequestBuyCallbackAdapter(observer));
    }
    @Override
    public void useTicket(TicketObserver observer, String ticketCode) {
        UserManager.getMSAUUserManagerInstance().getPayment().useTicket("SAFTEH_ISSUE",
                ticketCode, new TicketObserverAdapter(observer));
    }
    @Override
    public void onPaymentDone(AppCompatActivity activity) {
        // The activity argument is ignored; completion only goes to the SDK-wide session status
        // observer.
        MSAU.getInstance().getSessionStatusObserver().onStatusChanged(SessionStatus.SESSION_COMPLETED);
    }

    @Override
    public void checkPayment(PaymentStatusObserver observer) {
        UserManager.getMSAUUserManagerInstance().getPayment()
                .checkPayment("SAFTEH_ISSUE", new PaymentStatusAdapter(observer));
    }

    /**
     * Unlike the other calls, this one takes no product code; the payment is picked by its id and
     * order id.
     */
    public void consumePayment(Long paymentId, String orderId, ConsumeObserver observer) {
        UserManager.getMSAUUserManagerInstance().getPayment()
                .consumePayment(paymentId, orderId, new ConsumePaymentAdapter(observer));
    }

    public final void checkPaymentAndConsumeIt(String orderId, PaymentStatusObserver paymentStatusObserver) {
        // Wraps the caller's observer, this flow and the order id in a PaymentConsumeObserver and
        // runs the ordinary status check with it.
        checkPayment(new PaymentConsumeObserver(this, orderId, paymentStatusObserver));
    }

    public void checkConsumedPayment(String orderId, PaymentStatusObserver observer) {
        // Reads the registered user's phone number, so a registered user preference must exist
        // before this is called.
        UserManager.getMSAUUserManagerInstance().getPayment()
                .getConsumedPaymentStatus(UserManager.getInstance().getRegisteredUserPreference()
                        .getPhoneNum(), orderId, new ConsumedPaymentObserver(this, orderId, observer));
    }
}
