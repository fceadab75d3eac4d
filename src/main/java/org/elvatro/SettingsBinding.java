/*
 * Holds the settings screen's three action buttons, for changing the hand signature, changing the
 * login PIN and deleting the account, plus the shared header. The caller passes them to the
 * constructor, and getRoot returns rootLayout, the outer ConstraintLayout.
 */
package org.elvatro;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;

/**
 * View binding for the SDK settings screen (activity_settings_msau).
 */
public final class SettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomButton changeHumanSignatureButton;

    @NonNull
    public final CustomButton changeLoginPinCodeButton;

    @NonNull
    public final CustomButton deleteAccountButton;

    @NonNull
    public final HeaderBinding header;

    /**
     * All three buttons are CustomButton, so swapping two arguments still compiles and leaves a
     * field pointing at the wrong button.
     */
    public SettingsBinding(@NonNull ConstraintLayout rootLayout, @NonNull CustomButton changeHumanSignatureButton, @NonNull CustomButton changeLoginPinCodeButton, @NonNull CustomButton deleteAccountButton, @NonNull HeaderBinding header) {
        this.rootLayout = rootLayout;
        this.changeHumanSignatureButton = changeHumanSignatureButton;
        this.changeLoginPinCodeButton = changeLoginPinCodeButton;
        this.deleteAccountButton = deleteAccountButton;
        this.header = header;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
