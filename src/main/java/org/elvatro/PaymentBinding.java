/*
 * Gathers the views of the payment screen: a field and button for applying a ticket code, layouts
 * listing the payment items, and a button that starts the bank connection. The class only keeps
 * the references it is given, and getRoot returns rootLayout, the outer ConstraintLayout.
 */
package org.elvatro;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;

/**
 * View binding for the RA payment screen (activity_payment_msau).
 */
public final class PaymentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomButton applyTicketButton;

    @NonNull
    public final CustomButton connectToBankButton;

    @NonNull
    public final HeaderBinding header;

    /**
     * Of the two item containers only itemsLayout is a LinearLayout; children added to it in code
     * stack in order, while children added to the ConstraintLayout need constraints to be placed.
     */
    @NonNull
    public final LinearLayout itemsLayout;

    @NonNull
    public final ConstraintLayout paymentItemsLayout;

    /**
     * textView and textView1 are two generic text views whose names say nothing of their role, so
     * check which one a caller writes before reusing either.
     */
    @NonNull
    public final MsauTextView textView;

    @NonNull
    public final MsauTextView textView1;

    @NonNull
    public final EditText ticketEditText;

    @NonNull
    public final LinearLayout ticketLayout;

    public PaymentBinding(@NonNull ConstraintLayout rootLayout, @NonNull CustomButton applyTicketButton, @NonNull CustomButton connectToBankButton, @NonNull HeaderBinding header, @NonNull LinearLayout itemsLayout, @NonNull ConstraintLayout paymentItemsLayout, @NonNull MsauTextView textView, @NonNull MsauTextView textView1, @NonNull EditText ticketEditText, @NonNull LinearLayout ticketLayout) {
        this.rootLayout = rootLayout;
        this.applyTicketButton = applyTicketButton;
        this.connectToBankButton = connectToBankButton;
        this.header = header;
        this.itemsLayout = itemsLayout;
        this.paymentItemsLayout = paymentItemsLayout;
        this.textView = textView;
        this.textView1 = textView1;
        this.ticketEditText = ticketEditText;
        this.ticketLayout = ticketLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
