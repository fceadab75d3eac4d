/*
 * Holds the views of the update screen: title, subtitle and update text, a confirm button, a back
 * button and an exit card. The caller passes every view in, and getRoot returns rootLayout.
 */
package org.elvatro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomBackButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;

/**
 * View binding for the SDK update screen (activity_update_msau).
 */
public final class UpdateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomBackButton backButton;

    @NonNull
    public final CustomButton confirmButton;

    /**
     * A CardView rather than a button class; setting an OnClickListener on it is what makes it
     * respond to taps.
     */
    @NonNull
    public final CardView exitCard;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView updateTextView;

    /**
     * Three TextView arguments in a row can be swapped without a compile error.
     */
    public UpdateBinding(@NonNull ConstraintLayout rootLayout, @NonNull CustomBackButton backButton, @NonNull CustomButton confirmButton, @NonNull CardView exitCard, @NonNull TextView subtitleView, @NonNull TextView titleView, @NonNull TextView updateTextView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.exitCard = exitCard;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.updateTextView = updateTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
