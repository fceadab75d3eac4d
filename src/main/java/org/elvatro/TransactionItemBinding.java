/*
 * Holds the views of one transaction row: an icon, a content layout and the transaction type text,
 * with getRoot returning the RelativeLayout used as the row view.
 */
package org.elvatro;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one transaction row (item_transaction_msau).
 */
public final class TransactionItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The only text view bound, so any other text in the row is reached through contentLayout.
     */
    @NonNull
    public final TextView transactionType;

    public TransactionItemBinding(@NonNull RelativeLayout root, @NonNull ImageView icon, @NonNull ConstraintLayout contentLayout, @NonNull TextView transactionType) {
        this.root = root;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.transactionType = transactionType;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
