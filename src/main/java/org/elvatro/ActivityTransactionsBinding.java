/*
 * Holds typed references to the views of the transactions layout. It has only a constructor and
 * getRoot, so the caller must supply every view. Two spinners, each inside its own RelativeLayout
 * container, are named for date and transaction type. They sit in a filters card whose content is
 * a constraint Group. emptyPlaceHolder is another Group, and the list itself is a RecyclerView.
 */
package org.elvatro;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;

/**
 * View binding for the transactions list with its filters (activity_transactions_msau).
 */
public final class ActivityTransactionsBinding implements ViewBinding {
    /**
     * The view returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView collapseExpandBtn;

    @NonNull
    public final Spinner dateSpinner;

    @NonNull
    public final RelativeLayout dateSpinnerContainer;

    @NonNull
    public final MsauTextView deleteAllFilters;

    /**
     * A Group, so changing its visibility shows or hides every view it references together.
     */
    @NonNull
    public final Group emptyPlaceHolder;

    @NonNull
    public final MaterialCardView filters;

    /**
     * Also a Group, so collapsing or expanding the filters can be done with one visibility change.
     */
    @NonNull
    public final Group filtersContent;

    /**
     * Typed as plain View, so only View members are reachable through it without a cast.
     */
    @NonNull
    public final View filtersHeader;

    /**
     * A nested binding whose views are reached through its own fields.
     */
    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView transactionCountTextView;

    @NonNull
    public final Spinner transactionTypeSpinner;

    @NonNull
    public final RelativeLayout transactionTypeSpinnerContainer;

    /**
     * Stores each view as given and checks nothing. The views must come from the same inflated
     * layout for the binding to make sense.
     */
    public ActivityTransactionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView collapseExpandBtn, @NonNull Spinner dateSpinner, @NonNull RelativeLayout dateSpinnerContainer, @NonNull MsauTextView deleteAllFilters, @NonNull Group emptyPlaceHolder, @NonNull MaterialCardView filters, @NonNull Group filtersContent, @NonNull View filtersHeader, @NonNull HeaderBinding header, @NonNull RecyclerView recyclerView, @NonNull TextView transactionCountTextView, @NonNull Spinner transactionTypeSpinner, @NonNull RelativeLayout transactionTypeSpinnerContainer) {
        this.rootView = rootView;
        this.collapseExpandBtn = collapseExpandBtn;
        this.dateSpinner = dateSpinner;
        this.dateSpinnerContainer = dateSpinnerContainer;
        this.deleteAllFilters = deleteAllFilters;
        this.emptyPlaceHolder = emptyPlaceHolder;
        this.filters = filters;
        this.filtersContent = filtersContent;
        this.filtersHeader = filtersHeader;
        this.header = header;
        this.recyclerView = recyclerView;
        this.transactionCountTextView = transactionCountTextView;
        this.transactionTypeSpinner = transactionTypeSpinner;
        this.transactionTypeSpinnerContainer = transactionTypeSpinnerContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
