/*
 * Ties together the guide screen's header binding, a RecyclerView and a ProgressBar, fixed by the
 * constructor. getRoot returns the outer ConstraintLayout.
 */
package org.elvatro;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the guide / FAQ screen (activity_frequently_questions_msau).
 */
public final class FrequentlyQuestionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A RecyclerView shows nothing until a caller gives it an adapter and a layout manager; this
     * binding only holds the reference.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public FrequentlyQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding header, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.header = header;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
