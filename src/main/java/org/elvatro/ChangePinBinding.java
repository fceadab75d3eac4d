/*
 * Gathers the views of the change-PIN screen: three EditText fields for the current PIN, the new
 * PIN and its confirmation, four TextViews named for length, character, symbol and sameness
 * limits, a confirm button and a nested header binding. The constructor stores each view once, and
 * getRoot returns the outer ConstraintLayout.
 */
package org.elvatro;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;

/**
 * View binding for the change-PIN screen (activity_change_pin_code_msau).
 */
public final class ChangePinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CustomButton confirmButton;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final TextView includesSymbolsView;

    @NonNull
    public final TextView limitationCharactersView;

    @NonNull
    public final TextView limitationLengthView;

    /**
     * The constructor takes the confirmation field before the new-PIN field. Both share the type
     * EditText, so passing the two in visual order would swap them without any compile error.
     */
    @NonNull
    public final EditText newPinCodeConfirmEditText;

    @NonNull
    public final EditText newPinCodeEditText;

    @NonNull
    public final EditText pinCodeEditText;

    @NonNull
    public final TextView samenessView;

    public ChangePinBinding(@NonNull ConstraintLayout root, @NonNull CustomButton confirmButton, @NonNull HeaderBinding header, @NonNull TextView includesSymbolsView, @NonNull TextView limitationCharactersView, @NonNull TextView limitationLengthView, @NonNull EditText newPinCodeConfirmEditText, @NonNull EditText newPinCodeEditText, @NonNull EditText pinCodeEditText, @NonNull TextView samenessView) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.header = header;
        this.includesSymbolsView = includesSymbolsView;
        this.limitationCharactersView = limitationCharactersView;
        this.limitationLengthView = limitationLengthView;
        this.newPinCodeConfirmEditText = newPinCodeConfirmEditText;
        this.newPinCodeEditText = newPinCodeEditText;
        this.pinCodeEditText = pinCodeEditText;
        this.samenessView = samenessView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
