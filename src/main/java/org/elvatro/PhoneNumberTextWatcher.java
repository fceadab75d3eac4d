/*
 * Watches the phone number field on every text change. It adjusts the field's maximum length and
 * turns the get-code button on or off according to InputValidation. Only onTextChanged does any
 * work.
 */
package org.elvatro;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.phone.PhoneNumberActivity;
import org.elvatro.mss.msau.sdk.core.util.validation.InputValidation;

public final class PhoneNumberTextWatcher implements TextWatcher {

    public final PhoneNumberActivity activity;

    public PhoneNumberTextWatcher(PhoneNumberActivity activity) {
        this. activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        int length;

        // Numbers that InputValidation reports as starting with a mock prefix may have 12
        // characters, and all others 11. The filter is replaced on each change, so the limit
        // follows the current prefix.
        if (InputValidation.isStartWithMockPhoneNum(charSequence.toString())) {
            length = 12;
        } else {
            length = 11;
        }
        activity.binding.phoneNumEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});

        // Enabling sets the button's own enable() plus its clickable, focusable and enabled flags,
        // while disabling calls only disable().
        if (InputValidation.isValidPhoneNum(charSequence.toString())) {
            activity.binding.getCode.enable();
            activity.binding.getCode.setClickable(true);
            activity.binding.getCode.setFocusable(true);
            activity.binding.getCode.setEnabled(true);
        } else {
            activity.binding.getCode.disable();
        }
    }
}
