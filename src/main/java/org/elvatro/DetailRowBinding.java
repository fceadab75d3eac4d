/*
 * Holds the views of one certificate detail row (an icon, a title, a value and a ProgressBar),
 * fixed by the constructor. getRoot returns the row's ConstraintLayout.
 */
package org.elvatro;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one row of the certificate details (item_certificate_details_msau).
 */
public final class DetailRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    /**
     * This is a plain Android ProgressBar, unlike the AVLoadingIndicatorView in the certificate
     * row binding, so the two rows are driven through different APIs.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    public DetailRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView, @NonNull ProgressBar progressBar, @NonNull TextView titleView, @NonNull TextView valueView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
