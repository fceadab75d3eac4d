/*
 * Keeps an MsauDateEditText's raw digits in step with its formatted, slash-separated display.
 * Before a change, deletions are mapped from display positions back to digits through
 * separatorMap. During the change, inserted text goes to insertDigits, and afterwards the display
 * is reformatted. All three steps return at once while the view's ignoreChanges flag is set.
 */
package org.elvatro;

import android.text.Editable;
import android.text.TextWatcher;

import org.elvatro.mss.msau.sdk.android.ui.view.MsauDateEditText;

public final class DateTextWatcher implements TextWatcher {

    public final MsauDateEditText dateEditText;


    public DateTextWatcher(MsauDateEditText dateEditText) {
        this.dateEditText = dateEditText;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (dateEditText.ignoreChanges) return;
        // Skip formatting while unfocused with no input
        if (!dateEditText.hasFocus() && dateEditText.userInput.isEmpty()) return;
        dateEditText.formatText();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (dateEditText.ignoreChanges) return;
        if (count <= 0) return;

        // When a single slash is being removed, delete the nearest digit in front of it instead.
        if (count == 1 && s.charAt(start) == '/') {
            int digitIdx = -1;
            // Walks left from the slash to the first display position mapped to a digit. For
            // example, if separatorMap[1] is 1 and userInput is "123", deleting the slash at 2
            // leaves "13".
            for (int i = start - 1; i >= 0; i--) {
                int mapped = dateEditText.separatorMap[i];
                if (mapped != -1) {
                    digitIdx = mapped;
                    break;
                }
            }
            if (digitIdx != -1 && digitIdx < dateEditText.userInput.length()) {
                dateEditText.setUserInput(
                        new StringBuilder(dateEditText.userInput).deleteCharAt(digitIdx).toString());
                // The cursor moves to the display slot of the removed digit's index.
                dateEditText.selectionIndex = dateEditText.digitSlots[digitIdx];
            }
            return;
        }

        // Otherwise delete the range of digits being removed
        int digitStart = -1;
        int digitCount = 0;
        for (int i = start; i < start + count; i++) {
            // Positions past the end of the map are skipped, and only mapped positions count, so
            // slashes inside the range are not counted as digits.
            if (i >= dateEditText.separatorMap.length) continue;
            int mapped = dateEditText.separatorMap[i];
            if (mapped != -1) {
                if (digitStart == -1) digitStart = mapped;
                digitCount++;
            }
        }
        if (digitStart != -1 && digitStart < dateEditText.userInput.length()) {
            // The end is clamped to the input length. For example, digitStart 2 and digitCount 3
            // on a 4-digit input delete indices 2 and 3.
            int deleteEnd = Math.min(digitStart + digitCount, dateEditText.userInput.length());
            dateEditText.setUserInput(
                    new StringBuilder(dateEditText.userInput).delete(digitStart, deleteEnd).toString());
            // The cursor goes just after the slot of the digit before the deleted range, or to 0
            // when the range began at the first digit.
            dateEditText.selectionIndex = digitStart > 0 ? dateEditText.digitSlots[digitStart - 1] + 1 : 0;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (dateEditText.ignoreChanges) {
            return;
        }
        MsauDateEditText.insertDigits(dateEditText, s, start, count);
    }
}
