/*
 * Collects the confirm dialog's views so dialog code can set text and listeners through fields: a
 * title and a message as MsauTextView, an icon, a back button and an action button. The root is a
 * CardView, which getRoot returns as given to the constructor.
 */
package org.elvatro;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomBackButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;

/**
 * View binding for the SDK's confirm dialog (dialog_confirm_msau).
 */
public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * The back and action buttons are different SDK classes, CustomBackButton and CustomButton, so
     * they cannot be swapped in the constructor.
     */
    @NonNull
    public final CustomBackButton backButton;

    @NonNull
    public final CustomButton doItButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MsauTextView messageView;

    @NonNull
    public final MsauTextView titleView;

    public ConfirmDialogBinding(@NonNull CardView rootView, @NonNull CustomBackButton backButton, @NonNull CustomButton doItButton, @NonNull ImageView icon, @NonNull MsauTextView messageView, @NonNull MsauTextView titleView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.doItButton = doItButton;
        this.icon = icon;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
