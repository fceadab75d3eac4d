/*
 * Holds the views of the phone number step: an input for the number, a terms checkbox, a button to
 * request a code, and text shown in a bottom card. It stores no state of its own, only the view
 * references given to the constructor, and getRoot returns the ConstraintLayout root.
 */
package org.elvatro;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;

/**
 * View binding for the phone number step of registration (activity_phone_number_msau).
 */
public final class PhoneNumberState implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView bottomBar;

    @NonNull
    public final TextView description;

    @NonNull
    public final CustomButton getCode;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final EditText phoneNumEt;

    /**
     * The checkbox keeps its own checked state; this class attaches no listener, so any rule tying
     * getCode to the terms being accepted is wired by the caller.
     */
    @NonNull
    public final MaterialCheckBox termsAndConditionsCheckBox;

    /**
     * A MsauTextView beside the plain TextView fields description and title, so type-specific
     * calls differ between them.
     */
    @NonNull
    public final MsauTextView textView;

    @NonNull
    public final TextView title;

    public PhoneNumberState(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView bottomBar, @NonNull TextView description, @NonNull CustomButton getCode, @NonNull HeaderBinding header, @NonNull EditText phoneNumEt, @NonNull MaterialCheckBox termsAndConditionsCheckBox, @NonNull MsauTextView textView, @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.description = description;
        this.getCode = getCode;
        this.header = header;
        this.phoneNumEt = phoneNumEt;
        this.termsAndConditionsCheckBox = termsAndConditionsCheckBox;
        this.textView = textView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
