/*
 * Carries the views of a warning dialog that displays a national card serial and lets the user
 * confirm it or go back. The caller supplies every view, and getRoot returns the RelativeLayout
 * root.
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
 * View binding for the national card serial warning dialog (dialog_national_card_serial_warning_msau).
 */
public final class NationalCardSerialWarningBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * The caller fills this with the serial being warned about; this class never sets its text.
     */
    @NonNull
    public final TextView serial;

    @NonNull
    public final CustomBackButton back;

    @NonNull
    public final CustomButton confirm;

    public NationalCardSerialWarningBinding(@NonNull RelativeLayout root, @NonNull TextView serial, @NonNull CustomBackButton back, @NonNull CustomButton confirm) {
        this.root = root;
        this.serial = serial;
        this.back = back;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
