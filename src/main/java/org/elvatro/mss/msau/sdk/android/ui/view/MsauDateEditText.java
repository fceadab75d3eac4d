/*
 * A numeric date field that keeps up to eight typed digits in userInput, in year, month, day
 * order. It shows them in a fixed ten-character mask of zeros and two slashes, with unfilled
 * digits in light gray and typed digits and slashes in black. A DateTextWatcher is attached in
 * init. insertDigits merges newly typed characters into userInput and records where the caret
 * belongs, and formatText redraws the mask from userInput and places the caret. ignoreChanges is
 * true while this class sets its own text. The caret is kept from moving past the last typed
 * digit.
 */
package org.elvatro.mss.msau.sdk.android.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

import org.elvatro.android.persiandatepicker.util.PersianHelper;
import org.elvatro.DateTextWatcher;

public class MsauDateEditText extends TextInputEditText {

    public String userInput = "";
    public boolean ignoreChanges = false;
    /**
     * Caret position in the shown mask, from 0 to 10, written by insertDigits and applied by
     * formatText.
     */
    public int selectionIndex = 0;
    // display position -> digit index, -1 for separators
    public final int[] separatorMap = {0, 1, 2, 3, -1, 4, 5, -1, 6, 7};
    // digit index -> display position
    public final int[] digitSlots = {0, 1, 2, 3, 5, 6, 8, 9};

    // constructor
    public MsauDateEditText(@NonNull Context context) {
        super(context);
        init();
    }

    public MsauDateEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs from both constructors. Gaining focus with nothing typed draws the empty mask; losing
     * focus with nothing typed clears the text, so an empty field shows no zeros.
     */
    public final void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);

        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (userInput.isEmpty()) {
                    formatText();
                }
            } else {
                if (userInput.isEmpty()) {
                    // Raised around setText so this change is marked as made by the view itself.
                    ignoreChanges = true;
                    setText("");
                    ignoreChanges = false;
                }
            }
        });

        // add text change listener
        addTextChangedListener(new DateTextWatcher(this));
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (userInput == null) return;

        int maxSelection = 0;
        if (userInput.length() > 0) {
            int lastDigit = userInput.length() - 1;
            // Example: three digits give slot 2, so maxSelection is 3. Four digits give slot 3 +1
            // = 4, the slash position, which steps to 5 just after the slash. Eight digits give
            // 10.
            maxSelection = digitSlots[lastDigit] + 1;
            // step over separators for selection
            if (maxSelection == 4 || maxSelection == 7) maxSelection++;
        }

        // With nothing typed maxSelection stays 0, so any tap puts the caret back at the start.
        if (selStart > maxSelection || selEnd > maxSelection) {
            setSelection(Math.min(maxSelection, 10));
        }
    }

    // methods
    public String getRawDate() {
        // Returns the shown text with its slashes, only once all eight digits exist.
        if (userInput.length() == 8) return getText().toString();
        return null;
    }

    /**
     * Each getter parses a fixed slice of userInput: year 0-4, month 4-6, day 6-8. For example,
     * "12345678" gives 1234, 56 and 78.
     */
    public int getYear() {
        if (userInput.length() >= 4) {
            return Integer.parseInt(userInput.substring(0, 4));
        }
        return -1;
    }

    public int getMonth() {
        if (userInput.length() >= 6) {
            return Integer.parseInt(userInput.substring(4, 6));
        }
        return -1;
    }

    public int getDay() {
        if (userInput.length() == 8) {
            return Integer.parseInt(userInput.substring(6, 8));
        }
        return -1;
    }

    /**
     * insertDigits stores through here, so Persian digits are kept as their English equivalents
     * after PersianHelper converts them.
     */
    public void setUserInput(String userInput) {
        // convert persian number to English
        this.userInput = PersianHelper.toEnglishNumber(userInput);
    }

    /**
     * Takes the inserted range from start to start+count and keeps only its characters matching
     * \d. It inserts them into userInput at the digit index matching that display position. A
     * count of 0, a pure deletion, changes nothing.
     */
    public static void insertDigits(MsauDateEditText self, CharSequence s, int start, int count) {
        if (count > 0) {
            // extract numbers from the typed string
            String chars = s.subSequence(start, start + count).toString().replaceAll("\\D", "");
            if (chars.isEmpty()) return;
            // attempt to determine insertion index
            int insertIndex = self.userInput.length();
            // search for nearest previous digit slot index
            for (int i = start; i >= 0; i--) {
                if (i >= self.separatorMap.length) continue;
                int slotIndex = self.separatorMap[i];
                if (slotIndex != -1) {
                    insertIndex = start == 0 ? 0 : slotIndex + (i < start ? 1 : 0);
                    break;
                }
            }

            // insert typed digits on supposed index
            StringBuilder rawDate = new StringBuilder(self.userInput);
            // Clamped to the current length, so an index beyond the typed digits appends instead
            // of failing.
            rawDate.insert(Math.min(insertIndex, self.userInput.length()), chars);
            self.setUserInput(rawDate.toString());

            // trim the string to 8 numbers
            if (self.userInput.length() > 8) self.setUserInput(self.userInput.substring(0, 8));

            // properly simulate typing the digits (advance through separators)
            int lastSlot = Math.min(insertIndex + chars.length() - 1, 7);
            // Puts the caret right after the last inserted digit. Inserting one digit at index 3
            // gives slot 3 and caret 4, which formatText moves past the slash to 5. lastSlot is
            // capped at 7, so overflow leaves the caret at 10.
            self.selectionIndex = self.digitSlots[lastSlot] + 1;
        }
    }

    /**
     * Rebuilds the whole mask from userInput on each call. All ten characters start light gray,
     * each typed digit replaces its zero through digitSlots, and typed digits and both slashes
     * turn black. For example, "12" shows "1200/00/00" with the first two characters and the
     * slashes in black.
     */
    public final void formatText() {
        ignoreChanges = true;

        char[] chars = "0000/00/00".toCharArray();
        // userInput may hold at most eight characters here, since digitSlots has eight entries;
        // insertDigits trims to that.
        for (int i = 0; i < userInput.length(); i++) chars[digitSlots[i]] = userInput.charAt(i);
        String displayDate = new String(chars);

        SpannableString spannable = new SpannableString(displayDate);
        spannable.setSpan(new ForegroundColorSpan(Color.LTGRAY), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (int i = 0; i < userInput.length(); i++) {
            int slotIndex = digitSlots[i];
            spannable.setSpan(new ForegroundColorSpan(Color.BLACK), slotIndex, slotIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 7, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setText(spannable, TextView.BufferType.SPANNABLE);

        // add a step for separators if selection crossed through them
        if (selectionIndex == 4 || selectionIndex == 7) selectionIndex++;
        // Clamped to the mask length of 10.
        setSelection(Math.min(selectionIndex, 10));


        ignoreChanges = false;
    }


}
