/*
 * Formats NumberPicker values as decimal strings converted to Persian digits by PersianHelper.
 */
package org.elvatro;

import android.widget.NumberPicker;

import org.elvatro.android.persiandatepicker.util.PersianHelper;

public final class PersianNumberPickerFormatter implements NumberPicker.Formatter {
    @Override
    public final String format(int value) {
        return PersianHelper.toPersianNumber(value + "");
    }
}
