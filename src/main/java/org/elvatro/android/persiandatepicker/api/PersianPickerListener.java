/*
 * Implementations get the outcome of the date picker dialog through exactly one of these two
 * callbacks per result.
 */
package org.elvatro.android.persiandatepicker.api;

/**
 * Hears the date picker dialog: a confirmed date, or a dismissal without one.
 */
public interface PersianPickerListener {

    void onDateSelected(PersianPickerDate persianPickerDate);

    void onDismissed();
}
