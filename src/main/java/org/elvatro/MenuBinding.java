/*
 * Groups the main menu's views so the menu screen can wire each entry row to its action and update
 * the certificate status, request counter and loading spinner. Every view arrives through the
 * constructor; the class only stores them, and getRoot returns the ConstraintLayout that wraps the
 * whole menu.
 */
package org.elvatro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding for the SDK main menu (activity_menu_msau).
 */
public final class MenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested binding for the certificate status block, so its inner views are reached through
     * this field's own members.
     */
    @NonNull
    public final CertStatusBinding certStatus;

    @NonNull
    public final LinearLayout frequentlyQuestions;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final LinearLayout signatureCartable;

    @NonNull
    public final LinearLayout yourCerts;

    @NonNull
    public final LinearLayout yourTransactions;

    /**
     * A TextView meant to show a count: pass it a string, because setText with a bare int is taken
     * as a string resource id and fails or shows the wrong text.
     */
    @NonNull
    public final TextView newRequestsCount;

    @NonNull
    public final LinearLayout profile;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final LinearLayout settings;

    public MenuBinding(@NonNull ConstraintLayout rootView, @NonNull CertStatusBinding certStatus, @NonNull LinearLayout frequentlyQuestions, @NonNull HeaderBinding header, @NonNull LinearLayout signatureCartable, @NonNull LinearLayout yourCerts, @NonNull LinearLayout yourTransactions, @NonNull TextView newRequestsCount, @NonNull LinearLayout profile, @NonNull CircularProgressIndicator progressBar, @NonNull LinearLayout settings) {
        this.rootView = rootView;
        this.certStatus = certStatus;
        this.frequentlyQuestions = frequentlyQuestions;
        this.header = header;
        this.signatureCartable = signatureCartable;
        this.yourCerts = yourCerts;
        this.yourTransactions = yourTransactions;
        this.newRequestsCount = newRequestsCount;
        this.profile = profile;
        this.progressBar = progressBar;
        this.settings = settings;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
