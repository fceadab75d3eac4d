/*
 * On click, resets a Persian date picker to today's date, applies the dialog's year bounds, and
 * posts a DateViewUpdater on the text view 100 ms later.
 */
package org.elvatro;

import android.view.View;
import android.widget.TextView;

import java.util.Date;

import org.elvatro.android.persiandatepicker.PersianDatePicker;
import org.elvatro.android.persiandatepicker.PersianDatePickerDialog;

public final class DatePickerClickListener implements View.OnClickListener {

    public final PersianDatePickerDialog dialog;

    public final PersianDatePicker picker;

    public final TextView view;

    public DatePickerClickListener(TextView view, PersianDatePicker picker, PersianDatePickerDialog dialog) {
        this.dialog = dialog;
        this.picker = picker;
        this.view = view;
    }

    @Override
    public final void onClick(View view3) {
        this.picker.setDisplayDate(new Date());
        // A bound of zero or less counts as unset, and the picker then keeps its current limit.
        if (this.dialog.maxYear > 0) this.picker.setMaxYear(this.dialog.maxYear);
        if (this.dialog.minYear > 0) this.picker.setMinYear(this.dialog.minYear);
        this.view.postDelayed(new DateViewUpdater(this), 100L);
    }
}
