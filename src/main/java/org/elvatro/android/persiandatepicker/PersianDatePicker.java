/*
 * Lays out day, month and year wheels in one row with equal widths, and keeps the day wheel's
 * upper limit matched to the current month and year. All three wheels share one change listener.
 * It first recomputes the day range and then forwards the event to the listener set through
 * setOnDateChangedListener, so that listener always reads a date whose day limit is current. The
 * year range starts at 1300 and ends at the current Shamsi year, and it widens whenever a
 * displayed date falls outside it. getPersianDate copies the three wheel values into a
 * PersianPickerDate.
 */
package org.elvatro.android.persiandatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import org.elvatro.DaySetter;
import org.elvatro.MonthSetter;
import org.elvatro.PersianNumberPickerFormatter;
import org.elvatro.YearSetter;
import org.elvatro.android.persiandatepicker.api.PersianPickerDate;
import org.elvatro.android.persiandatepicker.view.PersianNumberPicker;
import org.elvatro.mss.msau.sdk.core.util.date.PersianDate;

import java.util.Date;

/**
 * Three wheels (year, month, day) on the Persian calendar. The day wheel follows the month's
 * length (31 days in the first six months, 30 in the next five, 29 or 30 in Esfand).
 */
public class PersianDatePicker extends LinearLayout {

    public final PersianNumberPicker yearNumberPicker;
    public final PersianNumberPicker monthNumberPicker;
    public final PersianNumberPicker dayNumberPicker;
    private int minYear = 1300;
    /**
     * Set in the constructor from the device clock. Afterwards only setMaxYear or a later
     * displayed year changes it.
     */
    private int maxYear;
    private NumberPicker.OnValueChangeListener changeListener;

    public PersianDatePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        maxYear = new PersianDate().getShYear();
        // The wheels are added in day, month, year order, which is their order in the row. All
        // three fields must be assigned before the shared listener below can read them.
        dayNumberPicker = addWheel(context, 1, 31);
        monthNumberPicker = addWheel(context, 1, 12);
        yearNumberPicker = addWheel(context, minYear, maxYear);
        // updateDayRange runs before the outside listener, so that listener never sees a stale day
        // limit. Example: moving the month from 6 to 7 lowers the day wheel's limit from 31 to 30
        // before the listener is called.
        NumberPicker.OnValueChangeListener updater = (picker, oldValue, newValue) -> {
            updateDayRange();
            if (changeListener != null) changeListener.onValueChange(picker, oldValue, newValue);
        };
        yearNumberPicker.setOnValueChangedListener(updater);
        monthNumberPicker.setOnValueChangedListener(updater);
        dayNumberPicker.setOnValueChangedListener(updater);
    }

    private PersianNumberPicker addWheel(Context context, int min, int max) {
        PersianNumberPicker wheel = new PersianNumberPicker(context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setFormatter(new PersianNumberPickerFormatter());
        // Zero width with weight 1 makes the three wheels split the row into equal thirds.
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * Called after any wheel moves, once the day range is fixed.
     */
    public void setOnDateChangedListener(NumberPicker.OnValueChangeListener listener) {
        this.changeListener = listener;
    }

    public void setDisplayDate(Date date) {
        PersianDate persianDate = new PersianDate(date);
        setDisplayPersianDate(persianDate.getShYear(), persianDate.getShMonth(), persianDate.getShDay());
    }

    public void setDisplayPersianDate(int year, int month, int day) {
        // The bounds only widen, never narrow: a year outside them moves the nearer bound to that
        // year. For example, year 1290 with minYear 1300 makes minYear 1290. The bounds are
        // applied before the year is set, so the year always fits the wheel.
        if (year < minYear) minYear = year;
        if (year > maxYear) maxYear = year;
        yearNumberPicker.setMinValue(minYear);
        yearNumberPicker.setMaxValue(maxYear);
        new YearSetter(this, year).run();
        new MonthSetter(this, month).run();
        // The day range is recomputed between the month step and the day step. The day is
        // therefore applied against the new month's length, not the length of whatever month was
        // shown before.
        updateDayRange();
        new DaySetter(this, day).run();
    }

    public void setMaxYear(int maxYear) {
        this.maxYear = maxYear;
        // The day range is recomputed against whatever year the wheel holds after the new bound,
        // because the year decides Esfand's length.
        yearNumberPicker.setMaxValue(maxYear);
        updateDayRange();
    }

    public void setMinYear(int minYear) {
        this.minYear = minYear;
        yearNumberPicker.setMinValue(minYear);
        updateDayRange();
    }

    private void updateDayRange() {
        int month = monthNumberPicker.getValue();
        // Examples: month 3 gives 31, month 7 gives 30, and month 12 gives 30 in a year where
        // isLeapYear holds and 29 otherwise.
        int days = month <= 6 ? 31 : month <= 11 ? 30 : isLeapYear(yearNumberPicker.getValue()) ? 30 : 29;
        dayNumberPicker.setMaxValue(days);
    }

    /**
     * A Persian year is leap when its Esfand 30 exists, that is when it does not roll into Farvardin.
     */
    private static boolean isLeapYear(int year) {
        // The setters store fields as given without checking them; only rebuilding from getTime
        // runs the real conversion. Day 1 is set first, so the month and year steps start from a
        // day that exists in any month. Day 30 is then set last, as the test.
        PersianDate date = new PersianDate();
        date.setShDay(1);
        date.setShMonth(12);
        date.setShYear(year);
        date.setShDay(30);
        // In a year without Esfand 30, the day number of Esfand 30 is the same as Farvardin 1 of
        // the next year, so the rebuilt month is 1 and the result is false.
        return new PersianDate(date.getTime()).getShMonth() == 12;
    }

    public PersianPickerDate getPersianDate() {
        // The three values are read once into finals, so the returned date does not follow later
        // wheel moves.
        final int year = yearNumberPicker.getValue();
        final int month = monthNumberPicker.getValue();
        final int day = dayNumberPicker.getValue();
        return new PersianPickerDate() {
            public int getPersianYear() { return year; }
            public int getPersianMonth() { return month; }
            public int getPersianDay() { return day; }
        };
    }

    public PersianPickerDate getDisplayPersianDate() {
        return getPersianDate();
    }
}
