/*
 * Holds the views of one certificate row: two text views for issuer and status, a content
 * ConstraintLayout and a loading indicator. All are fixed by the constructor, and getRoot returns
 * the outer RelativeLayout.
 */
package org.elvatro;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * View binding for one certificate row (item_certificate_msau).
 */
public final class CertificateItemBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView issuerTextView;

    @NonNull
    public final ConstraintLayout content;

    /**
     * This is an AVLoadingIndicatorView from the com.wang.avi library, not an Android ProgressBar,
     * so ProgressBar methods do not apply to it.
     */
    @NonNull
    public final AVLoadingIndicatorView progressBar;

    @NonNull
    public final TextView statusTextView;

    public CertificateItemBinding2(@NonNull RelativeLayout root, @NonNull TextView issuerTextView, @NonNull ConstraintLayout content, @NonNull AVLoadingIndicatorView progressBar, @NonNull TextView statusTextView) {
        this.root = root;
        this.issuerTextView = issuerTextView;
        this.content = content;
        this.progressBar = progressBar;
        this.statusTextView = statusTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
