/*
 * Runs once, after the first layout pass of the PDF signature screen, to set up the signature
 * view's position. With a fixed location it clears the margins and offset and lets the activity
 * place the signature. Otherwise it records the view's laid-out position as the starting offset.
 */
package org.elvatro;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import lombok.val;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf.ConfirmSignatureOnPdfActivity;

public final class ConfirmSignatureLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ConfirmSignatureOnPdfActivity activity;

    public ConfirmSignatureLayoutListener(ConfirmSignatureOnPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so later layout passes don't reset the offset again.
        activity.binding.signaturePosition.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (activity.fixedLocation != null) {
            val signatureLayoutParams = (RelativeLayout.LayoutParams) activity.binding.signaturePosition.getLayoutParams();
            // Margins are zeroed so that updateSignatureLayout positions the view from a zero
            // offset, not on top of the XML margins.
            signatureLayoutParams.setMargins(0, 0, 0, 0);
            activity.signatureOffset.set(0, 0);
            activity.updateSignatureLayout();
        } else {
            // getX and getY are valid here only because layout has finished.
            activity.signatureOffset.set(activity.binding.signaturePosition.getX(),
                    activity.binding.signaturePosition.getY());
        }
    }
}
