/*
 * Holds the details dialog's views (a title, a message, an icon and one CustomButton), so a caller
 * fills the dialog and wires its single button through fields.
 */
package org.elvatro;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;

/**
 * View binding for the SDK's details dialog (dialog_details_msau).
 */
public final class DialogDetailsBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * This is the only button in this binding; unlike the confirm and address dialogs, there is no
     * separate back control.
     */
    @NonNull
    public final CustomButton gotIt;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final AppCompatTextView title;

    public DialogDetailsBinding(@NonNull CardView rootView, @NonNull CustomButton gotIt, @NonNull ImageView icon, @NonNull AppCompatTextView message, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.gotIt = gotIt;
        this.icon = icon;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
