/*
 * Exposes the views of the pending requests list screen: a RecyclerView for the rows, a progress
 * bar for loading, an empty-state group and a button to reload the list. The caller builds it from
 * existing views, and getRoot returns the ConstraintLayout that contains them.
 */
package org.elvatro;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;

/**
 * View binding for the pending sign requests screen (activity_new_requests_msau).
 */
public final class NewRequestsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
     * call shows or hides the whole empty placeholder.
     */
    @NonNull
    public final Group emptyPlaceHolder;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomButton updateRequestsList;

    public NewRequestsBinding(@NonNull ConstraintLayout rootView, @NonNull Group emptyPlaceHolder, @NonNull HeaderBinding header, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull CustomButton updateRequestsList) {
        this.rootView = rootView;
        this.emptyPlaceHolder = emptyPlaceHolder;
        this.header = header;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.updateRequestsList = updateRequestsList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
