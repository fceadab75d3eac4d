/*
 * Gathers the views of the certificate status card, so screen code can change its text, icons and
 * button through fields. Every reference is final and fixed by the constructor, and getRoot
 * returns the ConstraintLayout that encloses the card.
 */
package org.elvatro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the certificate status card of the SDK menu (certificate_status_msau).
 */
public final class CertStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout background;

    /**
     * The button is bound as a CardView, and its label is the separate buttonText view, so
     * changing the text never touches this field.
     */
    @NonNull
    public final CardView button;

    @NonNull
    public final TextView buttonText;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView refreshIcon;

    @NonNull
    public final ImageView topIcon;

    public CertStatusBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout background, @NonNull CardView button, @NonNull TextView buttonText, @NonNull TextView description, @NonNull ImageView refreshIcon, @NonNull ImageView topIcon) {
        this.root = root;
        this.background = background;
        this.button = button;
        this.buttonText = buttonText;
        this.description = description;
        this.refreshIcon = refreshIcon;
        this.topIcon = topIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the constructor's root unchanged.
        return root;
    }
}
