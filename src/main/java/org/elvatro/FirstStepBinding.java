/*
 * Gathers the views of the first identity step: EditText fields for the national code and card
 * serial, a date field for the birth date, each inside its own MsauTextInputLayout, a
 * MaterialCardView named openDatePicker, a description, a confirm button and a nested header. The
 * constructor stores all eleven views once, and getRoot returns the outer ConstraintLayout.
 */
package org.elvatro;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauDateEditText;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextInputLayout;

/**
 * View binding for the first identity step of certificate issue (activity_issue_cert_user_info_first_step_msau).
 */
public final class FirstStepBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView descriptionText;

    /**
     * The birth date field is an MsauDateEditText while the other two inputs are plain EditText,
     * so only this field has that class's behaviour.
     */
    @NonNull
    public final MsauDateEditText birthDateEdit;

    /**
     * Each input has a paired MsauTextInputLayout field, so the wrapper and the edit view are
     * reached separately and must be passed to the constructor in matching pairs.
     */
    @NonNull
    public final MsauTextInputLayout birthDateLayout;

    @NonNull
    public final CustomButton confirmButton;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final EditText cardSerialEdit;

    @NonNull
    public final MsauTextInputLayout cardSerialLayout;

    @NonNull
    public final EditText nationalCodeEdit;

    @NonNull
    public final MsauTextInputLayout nationalCodeLayout;

    @NonNull
    public final MaterialCardView openDatePicker;

    public FirstStepBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView descriptionText, @NonNull MsauDateEditText birthDateEdit, @NonNull MsauTextInputLayout birthDateLayout, @NonNull CustomButton confirmButton, @NonNull HeaderBinding header, @NonNull EditText cardSerialEdit, @NonNull MsauTextInputLayout cardSerialLayout, @NonNull EditText nationalCodeEdit, @NonNull MsauTextInputLayout nationalCodeLayout, @NonNull MaterialCardView openDatePicker) {
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.birthDateEdit = birthDateEdit;
        this.birthDateLayout = birthDateLayout;
        this.confirmButton = confirmButton;
        this.header = header;
        this.cardSerialEdit = cardSerialEdit;
        this.cardSerialLayout = cardSerialLayout;
        this.nationalCodeEdit = nationalCodeEdit;
        this.nationalCodeLayout = nationalCodeLayout;
        this.openDatePicker = openDatePicker;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
