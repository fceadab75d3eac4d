/*
 * Updates the PIN rule hints on ChangePinCodeActivity on each text change. It checks the trimmed
 * new PIN against the activity's PIN policy, and draws each rule view in the theme color when the
 * rule is met or in gray when it is not, tinting the view's compound drawables the same way. It
 * also compares the new PIN with its confirmation and shows whether they match. It always reads
 * both fields from the activity and ignores the changed text passed in, so one instance can watch
 * either field.
 */
package org.elvatro;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Arrays;
import java.util.List;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.ChangePinCodeActivity;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;

public final class PinPolicyTextWatcher implements TextWatcher {

    public final ChangePinCodeActivity activity;

    public PinPolicyTextWatcher(ChangePinCodeActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Leading and trailing spaces are trimmed before the check: " 12a4 " becomes "12a4", a
        // length of 4.
        int l = activity.binding.newPinCodeEditText.getText().toString().trim().length();
        char[] c = new char[l];
        activity.binding.newPinCodeEditText.getText().toString().trim().getChars(0, l, c, 0);
        // The policy returns one exception type for each rule the PIN breaks; an empty list means
        // every rule is met.
        List<MSAUExceptionType> m = activity.pincodePolicy.getPincodePolicyType().getInvalidPincodeExceptionTypes(c);

        // Gray marks an unmet length rule; the theme color marks a met one.
        if (m.contains(MSAUExceptionType.PINCODE_LEN_NOT_VALID)) {
            //Unsatisfied condition
            activity.binding.limitationLengthView.setTextColor(activity.getResources().
                    getColor(R.color.gray_msau));
            UiUtils.tintCompoundDrawables(activity.binding.limitationLengthView,
                    activity.getResources().
                            getColor(R.color.gray_msau));
        } else {
            activity.binding.limitationLengthView.setTextColor(activity.getResources().
                    getColor(activity.theme.buttonBackgroundColor));
            UiUtils.tintCompoundDrawables(activity.binding.limitationLengthView,
                    activity.getResources().
                            getColor(activity.theme.buttonBackgroundColor));
        }

        // Only one character-rule branch runs: an unmet alphanumeric rule grays
        // limitationCharactersView but leaves includesSymbolsView in its previous color.
        if (activity.pincodePolicy.getPincodePolicyType().isAlphaNumericRequired()
                && m.contains(MSAUExceptionType.PINCODE_ALPHANUMERIC_NOT_VALID)) {
            //Unsatisfied condition
            activity.binding.limitationCharactersView.setTextColor(activity.getResources().
                    getColor(R.color.gray_msau));
            UiUtils.tintCompoundDrawables(activity.binding.limitationCharactersView,
                    activity.getResources().
                            getColor(R.color.gray_msau));
        }
        else if (activity.pincodePolicy.getPincodePolicyType().isSymbolRequired()
                && m.contains(MSAUExceptionType.PINCODE_SYMBOL_NOT_VALID)) {
            //Unsatisfied condition
            activity.binding.limitationCharactersView.setTextColor(activity.getResources().
                    getColor(R.color.gray_msau));
            UiUtils.tintCompoundDrawables(activity.binding.limitationCharactersView,
                    activity.getResources().
                            getColor(R.color.gray_msau));
            activity.binding.includesSymbolsView.setTextColor(activity.getResources().
                    getColor(R.color.gray_msau));
            UiUtils.tintCompoundDrawables(activity.binding.includesSymbolsView,
                    activity.getResources().
                            getColor(R.color.gray_msau));
        } else {
            activity.binding.limitationCharactersView.setTextColor(activity.getResources().
                    getColor(activity.theme.buttonBackgroundColor));
            UiUtils.tintCompoundDrawables(activity.binding.limitationCharactersView,
                    activity.getResources().
                            getColor(activity.theme.buttonBackgroundColor));
            activity.binding.includesSymbolsView.setTextColor(activity.getResources().
                    getColor(activity.theme.buttonBackgroundColor));
            UiUtils.tintCompoundDrawables(activity.binding.includesSymbolsView,
                    activity.getResources().
                            getColor(activity.theme.buttonBackgroundColor));
        }

        // The match check uses the fields' char arrays as the helper returns them, not the trimmed
        // text checked above.
        char[] c1 = AndroidUIUtil.getEditTextCharArray(activity.binding.newPinCodeEditText);

        char[] c2 = AndroidUIUtil.getEditTextCharArray(activity.binding.newPinCodeConfirmEditText);

        // Two empty fields count as matching, so the sameness view shows in the theme color before
        // anything is typed.
        if (Arrays.equals(c1, c2)) {
            activity.binding.samenessView.setTextColor(activity.getResources().
                    getColor(activity.theme.buttonBackgroundColor));
            UiUtils.tintCompoundDrawables(activity.binding.samenessView,
                    activity.getResources().
                            getColor(activity.theme.buttonBackgroundColor));
        } else {
            activity.binding.samenessView.setTextColor(activity.getResources().
                    getColor(R.color.gray_msau));
            UiUtils.tintCompoundDrawables(activity.binding.samenessView,
                    activity.getResources().
                            getColor(R.color.gray_msau));
        }
    }


    @Override
    public final void afterTextChanged(Editable s) {

    }
}
