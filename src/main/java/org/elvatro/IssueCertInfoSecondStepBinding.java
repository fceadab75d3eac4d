/*
 * Covers the second identity step: EditText fields for name, family name and email, a description
 * text, a confirm button and a nested header. All are stored once by the constructor, and getRoot
 * returns the outer ConstraintLayout.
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
 * View binding for the second identity step of certificate issue (activity_issue_cert_user_info_second_step_msau).
 */
public final class IssueCertInfoSecondStepBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView actionDescription;

    @NonNull
    public final CustomButton confirmButton;

    /**
     * All three inputs are plain EditText, so only the constructor's argument order (email, family
     * name, then name after the header) ties each field to its view, and a swap still compiles.
     */
    @NonNull
    public final EditText emailEditText;

    @NonNull
    public final EditText familyNameEditText;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final EditText nameEditText;

    public IssueCertInfoSecondStepBinding(@NonNull ConstraintLayout root, @NonNull TextView actionDescription, @NonNull CustomButton confirmButton, @NonNull EditText emailEditText, @NonNull EditText familyNameEditText, @NonNull HeaderBinding header, @NonNull EditText nameEditText) {
        this.root = root;
        this.actionDescription = actionDescription;
        this.confirmButton = confirmButton;
        this.emailEditText = emailEditText;
        this.familyNameEditText = familyNameEditText;
        this.header = header;
        this.nameEditText = nameEditText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
