/*
 * Covers the registration offices screen: a header binding, a LinearLayout named officesContainer,
 * a ProgressBar and a search field, all stored once by the constructor. getRoot returns the outer
 * ConstraintLayout.
 */
package org.elvatro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.MultiStateEditText;

/**
 * View binding for the registration offices screen (activity_in_person_authentication_msau).
 */
public final class InPersonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HeaderBinding header;

    /**
     * This is a plain LinearLayout rather than a RecyclerView, so any entries are added to it
     * directly as child views.
     */
    @NonNull
    public final LinearLayout officesContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MultiStateEditText searchBar;

    public InPersonBinding(@NonNull ConstraintLayout root, @NonNull HeaderBinding header, @NonNull LinearLayout officesContainer, @NonNull ProgressBar progressBar, @NonNull MultiStateEditText searchBar) {
        this.root = root;
        this.header = header;
        this.officesContainer = officesContainer;
        this.progressBar = progressBar;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
