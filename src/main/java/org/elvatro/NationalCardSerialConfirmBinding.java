/*
 * Holds the views of a dialog where the user picks whether the national card serial is upper or
 * lower case and then confirms or goes back. The constructor stores every view as given, and
 * getRoot returns the RelativeLayout root.
 */
package org.elvatro;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomBackButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;

/**
 * View binding for the national card serial letter-case dialog (dialog_national_card_serial_confirm_msau).
 */
public final class NationalCardSerialConfirmBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CustomBackButton back;

    @NonNull
    public final CustomButton confirm;

    @NonNull
    public final RadioButton lowerCase;

    /**
     * Both RadioButtons are exposed alongside radioGroup, so a caller can read the choice either
     * from the group's checked id or from each button's isChecked.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton upperCase;

    public NationalCardSerialConfirmBinding(@NonNull RelativeLayout root, @NonNull CustomBackButton back, @NonNull CustomButton confirm, @NonNull RadioButton lowerCase, @NonNull RadioGroup radioGroup, @NonNull RadioButton upperCase) {
        this.root = root;
        this.back = back;
        this.confirm = confirm;
        this.lowerCase = lowerCase;
        this.radioGroup = radioGroup;
        this.upperCase = upperCase;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
