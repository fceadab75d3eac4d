/*
 * Holds a PersianDatePicker and a day number and, when run, sets the picker's day wheel to that
 * number.
 */
package org.elvatro;

import org.elvatro.android.persiandatepicker.PersianDatePicker;

public final class DaySetter implements Runnable {
    public final PersianDatePicker picker;
    public final int value;

    public DaySetter(PersianDatePicker picker, int value) {
        this.picker = picker;
        this.value = value;
    }

    @Override
    public final void run() {
        picker.dayNumberPicker.setValue(value);
    }
}
