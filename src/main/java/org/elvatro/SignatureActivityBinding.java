/*
 * Collects the views of the hand signature screen: the SignaturePad, a card, a color RadioGroup, a
 * pen size SeekBar, reset and confirm controls, a header and a LockableScrollView. The class
 * stores the references it receives, and getRoot returns the ConstraintLayout root.
 */
package org.elvatro;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.card.MaterialCardView;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.LockableScrollView;

/**
 * View binding for the hand signature pad screen (activity_signature_msau).
 */
public final class SignatureActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RadioGroup colorRadioGroup;

    @NonNull
    public final CustomButton confirmButton;

    @NonNull
    public final HeaderBinding header;

    /**
     * The pad's strokes and listeners live in this library view, not in the binding.
     */
    @NonNull
    public final SignaturePad signaturePad;

    @NonNull
    public final LockableScrollView scrollView;

    @NonNull
    public final TextView newSignatureView;

    /**
     * SeekBar progress is an int from 0 up to its max; the code reading it decides how that maps
     * to a pen width.
     */
    @NonNull
    public final SeekBar penSizeSeekBar;

    @NonNull
    public final ImageView resetButton;

    /**
     * Ten arguments in declaration order; rootView and cardView are both layouts, so check types
     * when editing the call.
     */
    public SignatureActivityBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView, @NonNull RadioGroup colorRadioGroup, @NonNull CustomButton confirmButton, @NonNull HeaderBinding header, @NonNull SignaturePad signaturePad, @NonNull LockableScrollView scrollView, @NonNull TextView newSignatureView, @NonNull SeekBar penSizeSeekBar, @NonNull ImageView resetButton) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.colorRadioGroup = colorRadioGroup;
        this.confirmButton = confirmButton;
        this.header = header;
        this.signaturePad = signaturePad;
        this.scrollView = scrollView;
        this.newSignatureView = newSignatureView;
        this.penSizeSeekBar = penSizeSeekBar;
        this.resetButton = resetButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
