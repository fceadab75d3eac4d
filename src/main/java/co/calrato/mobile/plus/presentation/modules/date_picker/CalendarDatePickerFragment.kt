/*
 * Declares a member-less interface, so implementers have nothing to override; only its type can be
 * checked.
 */
package co.calrato.mobile.plus.presentation.modules.date_picker

interface CalendarDatePickerFragmentCalendarDatePickerCallBack
