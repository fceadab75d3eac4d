/*
 * Moves focus to the next field once the watched field holds exactly one character, which is how
 * typing advances along a row of single-digit inputs.
 */
package org.elvatro;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class SingleDigitAdvanceWatcher implements TextWatcher {

    public final EditText nextField;

    public SingleDigitAdvanceWatcher(EditText nextField) {
        this.nextField = nextField;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text = s.toString();
        // Only a length of exactly one moves focus: clearing the field leaves length 0 and pasting
        // "12" gives length 2, so neither moves it, and a null nextField never moves it.
        if (nextField != null && (text.length() == 1)) {
            nextField.requestFocus();
        }
    }
}
