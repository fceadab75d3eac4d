/*
 * Updates the PIN rule labels on the set-PIN screen as the user types. A label turns gray while
 * its rule fails and takes the theme colour once the rule is met. The rules come from the
 * activity's PIN policy; the match label instead compares the contents of the two PIN fields.
 */
package org.elvatro;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Arrays;
import java.util.List;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.SetPinCodeActivity;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;

public final class PinCodeTextWatcher implements TextWatcher {
    public final SetPinCodeActivity activity;

    public PinCodeTextWatcher(SetPinCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(
            CharSequence char_sequence,
            int i, int i1, int i2
    ) {

    }

    @Override
    public void onTextChanged(
            CharSequence char_sequence,
            int i, int i1, int i2
    ) {
        // Trimmed first, so leading and trailing spaces don't count toward the length rule.
        char[] typedPin = new char[char_sequence
                .toString()
                .trim().length()];
        char_sequence
                .toString()
                .trim()
                .getChars(0, typedPin.length, typedPin, 0);
        // The policy returns the list of rules that the typed PIN currently breaks.
        List<MSAUExceptionType> invalids = activity.pincodePolicy.getPincodePolicyType().getInvalidPincodeExceptionTypes(typedPin);
        if (invalids.contains(MSAUExceptionType.PINCODE_LEN_NOT_VALID)) {
            activity.binding.limitationLength.setTextColor(activity.getResources().getColor(R.color.gray_msau));
            UiUtils.tintCompoundDrawables(activity.binding.limitationLength,
                    activity.getResources().getColor(R.color.gray_msau));
        } else {
            SetPinCodeActivity.applyThemeTextColor(activity, activity.binding.limitationLength);
        }
        // The alphanumeric check wins. For example, if both rules are required and alphanumeric
        // fails, only the characters label turns gray, and the symbols label keeps its previous
        // colour.
        if (activity.pincodePolicy.getPincodePolicyType().isAlphaNumericRequired() && invalids.contains(MSAUExceptionType.PINCODE_ALPHANUMERIC_NOT_VALID)) {
            activity.binding.limitationCharactersTextview.setTextColor(activity.getResources().getColor(R.color.gray_msau));
            UiUtils.tintCompoundDrawables(activity.binding.limitationCharactersTextview,
                    activity.getResources().getColor(R.color.gray_msau));

        } else if (activity.pincodePolicy.getPincodePolicyType().isSymbolRequired() && invalids.contains(MSAUExceptionType.PINCODE_SYMBOL_NOT_VALID)) {
            activity.binding.limitationCharactersTextview.setTextColor(activity.getResources().getColor(R.color.gray_msau));
            UiUtils.tintCompoundDrawables(activity.binding.limitationCharactersTextview,
                    activity.getResources().getColor(R.color.gray_msau));
            activity.binding.includesSymbols.setTextColor(activity.getResources().getColor(R.color.gray_msau));
            UiUtils.tintCompoundDrawables(activity.binding.includesSymbols,
                    activity.getResources().getColor(R.color.gray_msau));
        } else {
            // Reached when no required character rule is failing, so both character-related labels
            // show as met.
            SetPinCodeActivity.applyThemeTextColor(activity, activity.binding.limitationCharactersTextview);
            SetPinCodeActivity.applyThemeTextColor(activity, activity.binding.includesSymbols);
        }
        // Reads both fields directly, so the result is right whichever of the two fields fired
        // this watcher.
        if (Arrays.equals(AndroidUIUtil.getEditTextCharArray(activity.binding.pinCodeConfirmEt),
                AndroidUIUtil.getEditTextCharArray(activity.binding.pinCodeEt))) {
            SetPinCodeActivity.applyThemeTextColor(activity, activity.binding.samenessOfRepeatingThePassword);
        } else {
            activity.binding.samenessOfRepeatingThePassword.setTextColor(activity.getResources().getColor(R.color.gray_msau));
            UiUtils.tintCompoundDrawables(activity.binding.samenessOfRepeatingThePassword,
                    activity.getResources().getColor(R.color.gray_msau));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
