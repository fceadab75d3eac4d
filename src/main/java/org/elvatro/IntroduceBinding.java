/*
 * Holds the introduction screen's text views and its start button in final fields set by the
 * constructor, with getRoot returning the outer ConstraintLayout.
 */
package org.elvatro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;

/**
 * View binding for the SDK introduction screen (activity_introduce_msau).
 */
public final class IntroduceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView descriptions;

    @NonNull
    public final TextView descriptionsTitle;

    /**
     * This is the only button of this binding.
     */
    @NonNull
    public final CustomButton start;

    @NonNull
    public final TextView subtitle;

    /**
     * textView1 and textView3 keep generic names and share the TextView type with subtitle and the
     * two description views, so the constructor's argument order is all that tells the five text
     * views apart.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView3;

    public IntroduceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descriptions, @NonNull TextView descriptionsTitle, @NonNull CustomButton start, @NonNull TextView subtitle, @NonNull TextView textView1, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.descriptions = descriptions;
        this.descriptionsTitle = descriptionsTitle;
        this.start = start;
        this.subtitle = subtitle;
        this.textView1 = textView1;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
