/*
 * Holds the ten digit buttons and the PIN container of the number pad, passed in by whoever
 * inflates the pad. The digits are separate fields num0 to num9 rather than an array, so code that
 * treats them alike must list all ten itself; getRoot returns the ConstraintLayout root.
 */
package org.elvatro;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.NumPadButton;

/**
 * View binding for the PIN number pad (fragment_num_pad_msau).
 */
public final class NumPadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NumPadButton num0;

    @NonNull
    public final NumPadButton num1;

    @NonNull
    public final NumPadButton num2;

    @NonNull
    public final NumPadButton num3;

    @NonNull
    public final NumPadButton num4;

    @NonNull
    public final NumPadButton num5;

    @NonNull
    public final NumPadButton num6;

    @NonNull
    public final NumPadButton num7;

    @NonNull
    public final NumPadButton num8;

    @NonNull
    public final NumPadButton num9;

    /**
     * A LinearLayout whose children this class never touches; the code that fills it decides what
     * it shows and keeps it in step with input.
     */
    @NonNull
    public final LinearLayout pinContainer;

    /**
     * Order matters: the digits follow the root in ascending order, and swapping two still
     * compiles but maps a key to the wrong field.
     */
    public NumPadBinding(@NonNull ConstraintLayout rootView, @NonNull NumPadButton num0, @NonNull NumPadButton num1, @NonNull NumPadButton num2, @NonNull NumPadButton num3, @NonNull NumPadButton num4, @NonNull NumPadButton num5, @NonNull NumPadButton num6, @NonNull NumPadButton num7, @NonNull NumPadButton num8, @NonNull NumPadButton num9, @NonNull LinearLayout pinContainer) {
        this.rootView = rootView;
        this.num0 = num0;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
        this.num9 = num9;
        this.pinContainer = pinContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
