/*
 * Handles the cancel button of the Persian date dialog: it tells the dialog's listener, if one is
 * set, that the picker was dismissed, and closes the dialog.
 */
package org.elvatro;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import org.elvatro.android.persiandatepicker.PersianDatePickerDialog;

/*
 * Notifies the listener and dismisses the date picker dialog
 */
public final class DatePickerDismissListener implements View.OnClickListener {
    public final PersianDatePickerDialog datePickerDialog;
    public final AppCompatDialog dialog;

    public DatePickerDismissListener(PersianDatePickerDialog datePickerDialog, AppCompatDialog dialog){
        this.datePickerDialog = datePickerDialog;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only listener is notified; persianPickerListener gets no dismissal callback from this
        // path.
        if (this.datePickerDialog.listener != null) this.datePickerDialog.listener.onDismissed();

        this.dialog.dismiss();
    }
}
