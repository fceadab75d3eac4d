/*
 * Three read-only Shamsi values, with the month numbered 1 to 12. The picker returns a copy taken
 * at the moment of the call.
 */
package org.elvatro.android.persiandatepicker.api;

/**
 * A date picked on the Persian (Solar Hijri) calendar.
 */
public interface PersianPickerDate {

    int getPersianYear();

    int getPersianMonth();

    int getPersianDay();
}
