/*
 * Pairs a nested HeaderBinding with a LinearLayout for the certificate details screen, and getRoot
 * returns the outer ConstraintLayout.
 */
package org.elvatro;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the certificate details screen (activity_certificate_details_msau).
 */
public final class CertificateDetailsBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is a nested binding rather than a View, so the header's own views are reached through
     * its fields, and its root is not this binding's root.
     */
    @NonNull
    public final HeaderBinding headerBinding;

    @NonNull
    public final LinearLayout linearLayout;

    public CertificateDetailsBinding2(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding headerBinding, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
