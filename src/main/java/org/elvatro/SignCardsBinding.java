/*
 * Holds the views of a sign-cards layout: a constraint root, top and bottom cards, a content
 * layout, a progress bar and an included header binding. getRoot returns the constraint root, so
 * code that works with any ViewBinding can attach the whole layout.
 */
package org.elvatro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SignCardsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardTop;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final HeaderBinding signerInfo;

    @NonNull
    public final CardView cardBottom;

    /**
     * All six views are marked non-null and are only stored here. Nothing in this class finds or
     * inflates them, so the caller must look each one up first.
     */
    public SignCardsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull CardView cardTop,
            @NonNull LinearLayout contentLayout,
            @NonNull ProgressBar progressBar,
            @NonNull HeaderBinding signerInfo,
            @NonNull CardView cardBottom) {
        this.rootLayout = rootLayout;
        this.cardTop = cardTop;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.signerInfo = signerInfo;
        this.cardBottom = cardBottom;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
