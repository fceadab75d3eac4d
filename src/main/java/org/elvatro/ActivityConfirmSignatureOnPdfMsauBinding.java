/*
 * Holds typed references to the views of the signature placement layout. It creates them either by
 * inflating the layout or by binding a root that is already inflated. Both inflate overloads
 * inflate the layout unattached, optionally add the root to the parent, and then finish in bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when all of
 * them are found. The first child found missing stops the lookup and is named in a
 * NullPointerException.
 */
package org.elvatro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf.MssPdfView;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.LockableScrollView;

/**
 * View binding for placing the hand signature on a PDF page (activity_confirm_signature_on_pdf_msau).
 */
public final class ActivityConfirmSignatureOnPdfMsauBinding implements ViewBinding {
    /**
     * Cast from the view handed to bind, so bind throws a ClassCastException unless that root is a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Looked up under lockable_scroll_view, the first id that bind checks.
     */
    @NonNull
    public final LockableScrollView scrollView;
    /**
     * Looked up under cardView2; as with the other views, bind fails if it is absent.
     */
    public final MaterialCardView cardView;

    @NonNull
    public final MssPdfView pdfView;

    @NonNull
    public final RelativeLayout signaturePosition;

    /**
     * Looked up under signature_position_img.
     */
    @NonNull
    public final ImageView signaturePositionImage;

    /**
     * Looked up under rectangle_position, an id that does not match the field's name.
     */
    @NonNull
    public final ImageView rectangleImage;

    /**
     * Looked up under full_screen.
     */
    @NonNull
    public final ImageView fullScreenButton;

    @NonNull
    public final ImageView previousPageButton;

    /**
     * Looked up under nex_page.
     */
    @NonNull
    public final ImageView nextPageButton;

    @NonNull
    public final MaterialCheckBox addSignatureCheckBox;

    /**
     * Looked up under confirm, the last id that bind checks. Finding it means every required view
     * is present.
     */
    @NonNull
    public final CustomButton confirmButton;

    /**
     * Stores the views as given and checks nothing. A caller that builds the binding directly must
     * therefore pass views from one inflated layout.
     */
    public ActivityConfirmSignatureOnPdfMsauBinding(@NonNull ConstraintLayout root, @NonNull LockableScrollView scrollView, @NonNull MaterialCardView cardView, @NonNull MssPdfView pdfView, @NonNull RelativeLayout signaturePosition, @NonNull ImageView signaturePositionImage, @NonNull ImageView rectangleImage, @NonNull ImageView fullScreenButton, @NonNull ImageView previousPageButton, @NonNull ImageView nextPageButton, @NonNull MaterialCheckBox addSignatureCheckBox, @NonNull CustomButton confirmButton) {
        this.root = root;
        this.scrollView = scrollView;
        this.cardView = cardView;
        this.pdfView = pdfView;
        this.signaturePosition = signaturePosition;
        this.signaturePositionImage = signaturePositionImage;
        this.rectangleImage = rectangleImage;
        this.fullScreenButton = fullScreenButton;
        this.previousPageButton = previousPageButton;
        this.nextPageButton = nextPageButton;
        this.addSignatureCheckBox = addSignatureCheckBox;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the layout attributes on the layout's root are ignored and the
     * result is never attached.
     */
    @NonNull
    public static ActivityConfirmSignatureOnPdfMsauBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against the parent without attaching gives the root layout params from that
     * parent. Adding the root afterwards keeps the returned view the root itself, which is what
     * bind needs.
     */
    @NonNull
    public static ActivityConfirmSignatureOnPdfMsauBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_confirm_signature_on_pdf_msau, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches under rootView for each id in the fixed order below, and returns only when all of
     * them are found.
     */
    @NonNull
    public static ActivityConfirmSignatureOnPdfMsauBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so the exception names the first one missing.
        int id;
        // Each failed lookup breaks out of this labelled block. Falling out of the block is the
        // only way to reach the throw.
        missingId: {
            id = R.id.lockable_scroll_view;
            LockableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.cardView2;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            // Only this view's presence is checked; bind fails here when no view with this id
            // exists under the root.
            id = R.id.constraint;
            if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.pdfView;
            MssPdfView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }
            id = R.id.signature_position;
            RelativeLayout signaturePosition = ViewBindings.findChildViewById(rootView, id);
            if (signaturePosition == null) {
                break missingId;
            }
            id = R.id.signature_position_img;
            ImageView signaturePositionImage = ViewBindings.findChildViewById(rootView, id);
            if (signaturePositionImage == null) {
                break missingId;
            }
            id = R.id.rectangle_position;
            ImageView rectangleImage = ViewBindings.findChildViewById(rootView, id);
            if (rectangleImage == null) {
                break missingId;
            }
            id = R.id.full_screen;
            ImageView fullScreenButton = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenButton == null) {
                break missingId;
            }
            id = R.id.previous_page;
            ImageView previousPageButton = ViewBindings.findChildViewById(rootView, id);
            if (previousPageButton == null) {
                break missingId;
            }
            id = R.id.nex_page;
            ImageView nextPageButton = ViewBindings.findChildViewById(rootView, id);
            if (nextPageButton == null) {
                break missingId;
            }
            id = R.id.add_signature_check_box;
            MaterialCheckBox addSignatureCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (addSignatureCheckBox == null) {
                break missingId;
            }
            id = R.id.confirm;
            CustomButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // Reached only after all twelve lookups succeed. Eleven of the found views, plus the
            // cast root, go to the constructor.
            return new ActivityConfirmSignatureOnPdfMsauBinding((ConstraintLayout) rootView, scrollView, cardView, pdfView, signaturePosition, signaturePositionImage, rectangleImage, fullScreenButton, previousPageButton, nextPageButton, addSignatureCheckBox, confirmButton);
        }
        // id still holds the lookup that failed, so getResourceName yields that view's full name,
        // for example one ending in id/pdfView when the PDF view is absent. A missing cardView2 is
        // reported before pdfView, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
