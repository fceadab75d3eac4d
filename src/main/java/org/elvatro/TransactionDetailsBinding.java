/*
 * Holds the three views of the transaction details screen: the ConstraintLayout root, the shared
 * header binding and a LinearLayout named linear. No other view is bound, so this class offers no
 * field for individual details besides that container.
 */
package org.elvatro;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the transaction details screen (activity_transaction_details_msau).
 */
public final class TransactionDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final LinearLayout linear;

    public TransactionDetailsBinding(@NonNull ConstraintLayout root, @NonNull HeaderBinding header, @NonNull LinearLayout linear) {
        this.root = root;
        this.header = header;
        this.linear = linear;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
