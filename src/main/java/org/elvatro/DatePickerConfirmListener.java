/*
 * Handles the confirm button of the Persian date dialog by reporting the picker's date to
 * whichever of the dialog's two listeners are set, then closing the dialog.
 */
package org.elvatro;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import org.elvatro.android.persiandatepicker.PersianDatePicker;
import org.elvatro.android.persiandatepicker.PersianDatePickerDialog;

/*
 * Passes the picked date to the listeners and dismisses the date picker dialog
 */
public final class DatePickerConfirmListener implements View.OnClickListener {
    public final PersianDatePickerDialog datePickerDialog;
    public final PersianDatePicker picker;
    public final AppCompatDialog dialog;

    public DatePickerConfirmListener(PersianDatePickerDialog datePickerDialog, PersianDatePicker picker, AppCompatDialog dialog){
        this.datePickerDialog = datePickerDialog;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // listener receives the display form of the date and persianPickerListener the plain
        // Persian date; either may be null and is then skipped.
        if (this.datePickerDialog.listener != null) this.datePickerDialog.listener.onDateSelected(this.picker.getDisplayPersianDate());
        if (this.datePickerDialog.persianPickerListener != null) this.datePickerDialog.persianPickerListener.onDateSelected(this.picker.getPersianDate());
        
        // Dismissal comes after both callbacks, so they run while the dialog is still showing.
        this.dialog.dismiss();
    }
}
