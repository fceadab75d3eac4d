/*
 * Holds a PersianDatePicker and a month number and, when run, sets the picker's month wheel to
 * that number.
 */
package org.elvatro;

import org.elvatro.android.persiandatepicker.PersianDatePicker;

public final class MonthSetter implements Runnable {

    public final PersianDatePicker picker;
    public final int value;

    public MonthSetter(PersianDatePicker picker, int value) {
        this.picker = picker;
        this.value = value;
    }

    @Override
    public final void run() {
        picker.monthNumberPicker.setValue(value);
    }
}
