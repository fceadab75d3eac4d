/*
 * Finds and holds the controls of the full-screen PDF viewer: the MssPdfView itself plus buttons
 * to minimize and to step to the previous or next page. Unlike a plain holder it can build itself:
 * inflate creates the layout and passes the root to bind, which looks up each child by id and
 * fails naming the first id it cannot find.
 */
package org.elvatro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf.MssPdfView;

/**
 * View binding for the full-screen PDF viewer (activity_pdf_full_screen_msau).
 */
public final class PdfViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MssPdfView pdfView;

    @NonNull
    public final ImageView minimize;

    @NonNull
    public final ImageView previousPage;

    @NonNull
    public final ImageView nexPage;

    public PdfViewBinding(@NonNull ConstraintLayout rootView, @NonNull MssPdfView pdfView, @NonNull ImageView minimize, @NonNull ImageView previousPage, @NonNull ImageView nexPage) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.minimize = minimize;
        this.previousPage = previousPage;
        this.nexPage = nexPage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the returned root has no parent layout params until
        // something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent while leaving the actual add to the check below.
        View root = inflater.inflate(R.layout.activity_pdf_full_screen_msau, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfViewBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so the exception names the first one missing.
        int id;
        missingId: {
            id = R.id.pdfView;
            MssPdfView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }
            id = R.id.minimize;
            ImageView minimize = ViewBindings.findChildViewById(rootView, id);
            if (minimize == null) {
                break missingId;
            }
            id = R.id.previous_page;
            ImageView previousPage = ViewBindings.findChildViewById(rootView, id);
            if (previousPage == null) {
                break missingId;
            }
            id = R.id.nex_page;
            ImageView nexPage = ViewBindings.findChildViewById(rootView, id);
            if (nexPage == null) {
                break missingId;
            }
            // The cast expects the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here rather than the missing-view error.
            return new PdfViewBinding((ConstraintLayout) rootView, pdfView, minimize, previousPage, nexPage);
        }
        // getResourceName returns the full package:type/entry form, so a missing previous_page
        // gives a message ending in :id/previous_page.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
