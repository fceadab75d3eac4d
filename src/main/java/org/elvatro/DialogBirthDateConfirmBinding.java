/*
 * Wraps the birth date confirm dialog: one TextView for the date, a back button and a confirm
 * button, all set once by the constructor, with getRoot returning the outer RelativeLayout.
 */
package org.elvatro;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomBackButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;

/**
 * View binding for the birth date confirm dialog (dialog_birth_date_confirm_msau).
 */
public final class DialogBirthDateConfirmBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView birthDateText;

    @NonNull
    public final CustomBackButton backButton;

    @NonNull
    public final CustomButton confirmButton;

    public DialogBirthDateConfirmBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView birthDateText, @NonNull CustomBackButton backButton, @NonNull CustomButton confirmButton) {
        this.rootLayout = rootLayout;
        this.birthDateText = birthDateText;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootLayout, the name this class uses where the other bindings use root or
        // rootView.
        return rootLayout;
    }
}
