/*
 * Holds final references to the views of the PIN login screen so callers reach them as fields
 * instead of searching by id. The class looks nothing up: whoever builds it passes every view to
 * the constructor, and getRoot hands back the outer RelativeLayout for use as the content view.
 */
package org.elvatro;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;

/**
 * View binding for the PIN login screen (activity_login_msau).
 */
public final class LoginBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CustomButton confirmButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A nested binding for the header layout, not a single view; the header's own views are
     * reached through this field's members.
     */
    @NonNull
    public final HeaderBinding headerBinding;

    @NonNull
    public final TextView phoneNumView;

    @NonNull
    public final EditText pinCodeField;

    @NonNull
    public final TextView resetPinView;

    @NonNull
    public final TextView titleView;

    public LoginBinding(@NonNull RelativeLayout root, @NonNull CustomButton confirmButton, @NonNull ConstraintLayout contentLayout, @NonNull HeaderBinding headerBinding, @NonNull TextView phoneNumView, @NonNull EditText pinCodeField, @NonNull TextView resetPinView, @NonNull TextView titleView) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        this.phoneNumView = phoneNumView;
        this.pinCodeField = pinCodeField;
        this.resetPinView = resetPinView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
