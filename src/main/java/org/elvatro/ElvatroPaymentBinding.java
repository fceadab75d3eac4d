/*
 * Covers the certificate payment screen, which has the most views of these bindings: title,
 * subtitle and after-payment texts, a back image, a connect button, a ticket field with its apply
 * button and layout, a ScrollView and two containers for payment items. The constructor takes
 * twelve views in a fixed order and stores each once, and getRoot returns the outer
 * ConstraintLayout.
 */
package org.elvatro;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;

/**
 * View binding for the certificate payment screen (activity_payment_elvatro_msau).
 */
public final class ElvatroPaymentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomButton applyTicketButton;

    /**
     * The back control is a plain ImageView here, while the dialogs use CustomBackButton, so it
     * carries none of that class's behaviour.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final CustomButton connectButton;

    /**
     * itemsLayout and paymentItemsLayout are separate containers of different types, a
     * LinearLayout and a ConstraintLayout, so a call that needs LinearLayout methods works only on
     * itemsLayout.
     */
    @NonNull
    public final LinearLayout itemsLayout;

    @NonNull
    public final ScrollView detailsScrollView;

    @NonNull
    public final ConstraintLayout paymentItemsLayout;

    @NonNull
    public final MsauTextView subtitleView;

    @NonNull
    public final MsauTextView afterPaymentView;

    @NonNull
    public final EditText ticketEditText;

    @NonNull
    public final LinearLayout ticketLayout;

    @NonNull
    public final MsauTextView titleView;

    public ElvatroPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull CustomButton applyTicketButton, @NonNull ImageView backButton, @NonNull CustomButton connectButton, @NonNull LinearLayout itemsLayout, @NonNull ScrollView detailsScrollView, @NonNull ConstraintLayout paymentItemsLayout, @NonNull MsauTextView subtitleView, @NonNull MsauTextView afterPaymentView, @NonNull EditText ticketEditText, @NonNull LinearLayout ticketLayout, @NonNull MsauTextView titleView) {
        this.rootView = rootView;
        this.applyTicketButton = applyTicketButton;
        this.backButton = backButton;
        this.connectButton = connectButton;
        this.itemsLayout = itemsLayout;
        this.detailsScrollView = detailsScrollView;
        this.paymentItemsLayout = paymentItemsLayout;
        this.subtitleView = subtitleView;
        this.afterPaymentView = afterPaymentView;
        this.ticketEditText = ticketEditText;
        this.ticketLayout = ticketLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
