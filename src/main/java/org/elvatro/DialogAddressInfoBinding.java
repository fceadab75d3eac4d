/*
 * Gathers the views of the registration office address dialog: text views for operator, address
 * and phone, an image used as a call control, a button named openInMap and a back button. Fields
 * are final and set by the constructor, and getRoot returns the enclosing CardView.
 */
package org.elvatro;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomBackButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;

/**
 * View binding for the registration office address dialog (dialog_addres_info_msau).
 */
public final class DialogAddressInfoBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatTextView address;

    @NonNull
    public final CustomBackButton back;

    /**
     * The call control is an ImageView, not a button class, so any tap handling is attached to the
     * image itself.
     */
    @NonNull
    public final ImageView callButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CustomButton openInMap;

    @NonNull
    public final AppCompatTextView operator;

    /**
     * phoneNum and phoneNumValue are both AppCompatTextView, and nothing in the type tells them
     * apart, so passing them to the constructor in the wrong order still compiles.
     */
    @NonNull
    public final AppCompatTextView phoneNum;

    @NonNull
    public final AppCompatTextView phoneNumValue;

    public DialogAddressInfoBinding(@NonNull CardView rootView, @NonNull AppCompatTextView address, @NonNull CustomBackButton back, @NonNull ImageView callButton, @NonNull ImageView icon, @NonNull CustomButton openInMap, @NonNull AppCompatTextView operator, @NonNull AppCompatTextView phoneNum, @NonNull AppCompatTextView phoneNumValue) {
        this.rootView = rootView;
        this.address = address;
        this.back = back;
        this.callButton = callButton;
        this.icon = icon;
        this.openInMap = openInMap;
        this.operator = operator;
        this.phoneNum = phoneNum;
        this.phoneNumValue = phoneNumValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
