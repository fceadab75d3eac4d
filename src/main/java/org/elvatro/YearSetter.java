/*
 * Holds a PersianDatePicker and a year number and, when run, sets the picker's year wheel to that
 * number.
 */
package org.elvatro;

import org.elvatro.android.persiandatepicker.PersianDatePicker;

public final class YearSetter implements Runnable {

    public final PersianDatePicker picker;
    public final int value;

    public YearSetter(PersianDatePicker picker, int value) {
        this.picker = picker;
        this.value = value;
    }

    @Override
    public final void run() {
        picker.yearNumberPicker.setValue(value);
    }
}
