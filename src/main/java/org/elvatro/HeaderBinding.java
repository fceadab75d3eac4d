/*
 * View binding for a screen header. bind looks up its child views by ID and wraps the ones it
 * keeps in a HeaderBinding. The constructor only stores the views, so bind is the path that checks
 * they exist, and getRoot returns the root layout.
 */
package org.elvatro;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauLogoImageView;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauSecondaryImageView;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauSecondaryTextView;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MsauLogoImageView logo;

    @NonNull
    public final ImageView optionalButton;

    @NonNull
    public final MsauSecondaryTextView subtitleView;

    @NonNull
    public final MsauTextView titleView;

    /**
     * Stores the views as given without checking them. Callers that go through bind get the
     * existence check; any other caller must pass non-null views.
     */
    public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull MsauLogoImageView logo, @NonNull ImageView optionalButton, @NonNull MsauSecondaryTextView subtitleView, @NonNull MsauTextView titleView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.logo = logo;
        this.optionalButton = optionalButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The root must be a ConstraintLayout, or the final cast throws ClassCastException. Seven
     * views are required, in this order: back_btn, exit_btn, elvatro_logo, lock, optional_btn,
     * subtitle, title. The first missing one ends the lookup with a NullPointerException naming
     * it.
     */
    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the error message names the view that failed.
        id = R.id.back_btn;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.exit_btn;
            // exit_btn and lock are checked for presence but not kept in the binding.
            CardView exitBtn = ViewBindings.findChildViewById(rootView, id);
            if (exitBtn != null) {
                id = R.id.elvatro_logo;
                MsauLogoImageView logo = ViewBindings.findChildViewById(rootView, id);
                if (logo != null) {
                    id = R.id.lock;
                    MsauSecondaryImageView lock = ViewBindings.findChildViewById(rootView, id);
                    if (lock != null) {
                        id = R.id.optional_btn;
                        ImageView optionalButton = ViewBindings.findChildViewById(rootView, id);
                        if (optionalButton != null) {
                            id = R.id.subtitle;
                            MsauSecondaryTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                            if (subtitleView != null) {
                                id = R.id.title;
                                MsauTextView titleView = ViewBindings.findChildViewById(rootView, id);
                                if (titleView != null) {
                                    return new HeaderBinding((ConstraintLayout) rootView, backButton, logo,
                                            optionalButton, subtitleView, titleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
