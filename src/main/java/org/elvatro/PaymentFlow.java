/*
 * Defines what a payment flow must supply: title and subtitle text, starting a purchase, redeeming
 * a ticket number, checking payment status, and acting once payment is done. Results of the
 * request calls come back through the observer passed in.
 */
package org.elvatro;

import androidx.appcompat.app.AppCompatActivity;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.PaymentStatusObserver;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.RequestBuyObserver;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.payment.data.TicketObserver;

public abstract class PaymentFlow {
    public abstract String getTitle();
    public abstract String getSubtitle();
    public abstract void requestBuy(RequestBuyObserver observer);
    public abstract void useTicket(TicketObserver observer, String ticketNumber);
    public abstract void checkPayment(PaymentStatusObserver observer);
    public abstract void onPaymentDone(AppCompatActivity activity);
}
