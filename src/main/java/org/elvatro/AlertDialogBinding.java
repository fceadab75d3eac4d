/*
 * Holds direct references to the views of the message dialog layout, so callers read them as
 * fields instead of looking each one up by id. All fields are final and set once by the
 * constructor, and getRoot hands back the RelativeLayout that frames the dialog.
 */
package org.elvatro;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;

/**
 * View binding for the SDK's message dialog activity (alert_dialog_msau).
 */
public final class AlertDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CustomButton confirmButton;

    @NonNull
    public final CardView content;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    public AlertDialogBinding(@NonNull RelativeLayout root, @NonNull CustomButton confirmButton, @NonNull CardView content, @NonNull TextView description, @NonNull TextView title) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.content = content;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same RelativeLayout reference given to the constructor.
        return root;
    }
}
