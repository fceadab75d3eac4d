/*
 * Keeps the views of one delayed sign request row together, so the row can be filled without
 * repeated id lookups. The constructor stores each view once, and getRoot returns the outer
 * RelativeLayout that ViewBinding callers treat as the row itself.
 */
package org.elvatro;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one row of the delayed sign requests (item_msau).
 */
public final class ArchivedRequestItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView firstRowValueTextView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout itemTransactionContent;

    /**
     * A RelativeLayout, not a progress widget, is bound under this name, so callers can only show,
     * hide or lay it out as a container.
     */
    @NonNull
    public final RelativeLayout progressBar;

    @NonNull
    public final TextView requestNumberTv;

    @NonNull
    public final TextView secondRowName;

    @NonNull
    public final TextView secondRowValueTextView;

    public ArchivedRequestItemBinding(@NonNull RelativeLayout root, @NonNull TextView firstRowValueTextView, @NonNull ImageView icon, @NonNull RelativeLayout itemTransactionContent, @NonNull RelativeLayout progressBar, @NonNull TextView requestNumberTv, @NonNull TextView secondRowName, @NonNull TextView secondRowValueTextView) {
        this.root = root;
        this.firstRowValueTextView = firstRowValueTextView;
        this.icon = icon;
        this.itemTransactionContent = itemTransactionContent;
        this.progressBar = progressBar;
        this.requestNumberTv = requestNumberTv;
        this.secondRowName = secondRowName;
        this.secondRowValueTextView = secondRowValueTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
