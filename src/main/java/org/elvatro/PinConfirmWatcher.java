/*
 * Recolors the PIN match hint on each text change. When the PIN and confirmation fields hold equal
 * characters, the hint takes the theme color; otherwise its text and drawables turn gray.
 */
package org.elvatro;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Arrays;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.SetPinCodeActivity;

public final class PinConfirmWatcher implements TextWatcher {
    public final SetPinCodeActivity activity;

    public PinConfirmWatcher(SetPinCodeActivity p1) {
        activity = p1;
    }

    @Override
    public void afterTextChanged(Editable p1) {
    }

    @Override
    public void beforeTextChanged(CharSequence p1, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence p1, int i, int i2, int i3) {
        // Arrays.equals is true for matching PINs and also for two null or two zero-length arrays.
        if (Arrays.equals(AndroidUIUtil.getEditTextCharArray(activity.binding.pinCodeEt), AndroidUIUtil.getEditTextCharArray(activity.binding.pinCodeConfirmEt))) {
            SetPinCodeActivity.applyThemeTextColor(activity, activity.binding.samenessOfRepeatingThePassword);
        } else {
            activity.binding.samenessOfRepeatingThePassword.setTextColor(activity.getResources().getColor(R.color.gray_msau));
            // Tints the compound drawables with the same gray as the text.
            UiUtils.tintCompoundDrawables(activity.binding.samenessOfRepeatingThePassword, activity.getResources().getColor(R.color.gray_msau));
        }
    }
}
