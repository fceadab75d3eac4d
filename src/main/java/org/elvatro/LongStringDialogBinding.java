/*
 * Bundles the three views of a card-style dialog that shows a long text and one acknowledging
 * button. The caller passes them in, and getRoot returns the CardView so the whole card can be set
 * as the dialog's content.
 */
package org.elvatro;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;

/**
 * View binding for the long text dialog (dialog_long_string_msau).
 */
public final class LongStringDialogBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final CustomButton gotIt;

    @NonNull
    public final MsauTextView text;

    public LongStringDialogBinding(@NonNull CardView root, @NonNull CustomButton gotIt, @NonNull MsauTextView text) {
        this.root = root;
        this.gotIt = gotIt;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
