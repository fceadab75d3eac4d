/*
 * Makes a NumberPicker display each value as PersianHelper.toPersianNumber applied to its decimal
 * text, such as "12" for 12.
 */
package org.elvatro;

import android.widget.NumberPicker;

import org.elvatro.android.persiandatepicker.util.PersianHelper;

public final class PersianNumberFormatter implements NumberPicker.Formatter {
    @Override
    public String format(int i) {
        return PersianHelper.toPersianNumber("" + i);
    }
}
