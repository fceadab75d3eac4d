/*
 * Copies the seek bar's progress into the minimum stroke width of HumanSignatureActivity's
 * signature pad. The fromUser flag is ignored, so changes made in code also resize the stroke.
 */
package org.elvatro;

import android.widget.SeekBar;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.signature.HumanSignatureActivity;

public final class SignatureSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final HumanSignatureActivity activity;

    public SignatureSeekBarListener(HumanSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int n, boolean bl) {
        activity.binding.signaturePad.setMinWidth(n);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
