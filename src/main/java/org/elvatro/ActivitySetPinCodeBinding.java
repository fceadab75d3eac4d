/*
 * Holds typed references to the views of the set-PIN layout. It offers only a constructor and
 * getRoot, so whoever builds it must supply every view. Two EditTexts take the PIN and its repeat,
 * and three TextViews are named for length, symbols and sameness. setPinCode is a CustomButton,
 * and the header is a nested binding.
 */
package org.elvatro;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;

/**
 * View binding for the set-PIN screen of registration and reset (activity_set_pin_code_msau).
 */
public final class ActivitySetPinCodeBinding implements ViewBinding {
    /**
     * The view returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView editNumber;

    /**
     * A binding rather than a view; its own views are reached through its fields.
     */
    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final TextView includesSymbols;

    @NonNull
    public final TextView limitationCharactersTextview;

    @NonNull
    public final TextView limitationLength;

    @NonNull
    public final TextView phoneNumTv;

    /**
     * The second of the two PIN fields. Comparing its text with pinCodeEt is left to the code
     * using this binding.
     */
    @NonNull
    public final EditText pinCodeConfirmEt;

    @NonNull
    public final EditText pinCodeEt;

    @NonNull
    public final TextView samenessOfRepeatingThePassword;

    @NonNull
    public final CustomButton setPinCode;

    /**
     * An MsauTextView, unlike textView1, which is a plain TextView.
     */
    @NonNull
    public final MsauTextView textView;

    @NonNull
    public final TextView textView1;

    /**
     * Stores each view as given, with no lookup or null check of its own.
     */
    public ActivitySetPinCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView editNumber, @NonNull HeaderBinding header, @NonNull TextView includesSymbols, @NonNull TextView limitationCharactersTextview, @NonNull TextView limitationLength, @NonNull TextView phoneNumTv, @NonNull EditText pinCodeConfirmEt, @NonNull EditText pinCodeEt, @NonNull TextView samenessOfRepeatingThePassword, @NonNull CustomButton setPinCode, @NonNull MsauTextView textView, @NonNull TextView textView1) {
        this.rootView = rootView;
        this.editNumber = editNumber;
        this.header = header;
        this.includesSymbols = includesSymbols;
        this.limitationCharactersTextview = limitationCharactersTextview;
        this.limitationLength = limitationLength;
        this.phoneNumTv = phoneNumTv;
        this.pinCodeConfirmEt = pinCodeConfirmEt;
        this.pinCodeEt = pinCodeEt;
        this.samenessOfRepeatingThePassword = samenessOfRepeatingThePassword;
        this.setPinCode = setPinCode;
        this.textView = textView;
        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
