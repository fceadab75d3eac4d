/*
 * Receives the date picked in the Persian date dialog and stores it on the transactions screen. It
 * then drops earlier picked entries from the date filter spinner, appends a formatted entry for
 * the new date and selects it.
 */
package org.elvatro;

import java.util.Locale;

import org.elvatro.android.persiandatepicker.api.PersianPickerDate;
import org.elvatro.android.persiandatepicker.api.PersianPickerListener;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.transactions.TransactionsActivity;

/*
 * Adds the picked date to the date filter spinner
 */
public final class BirthDatePickerListener implements PersianPickerListener {
    public final TransactionsActivity activity;

    public BirthDatePickerListener(TransactionsActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onDateSelected(PersianPickerDate persianPickerDate) {
        // Stored so the next opening of the picker can start from this date, if it passes
        // validation.
        this.activity.birthDatePicker = persianPickerDate;
        String hintRes = this.activity.getString(R.string.msau_hint_birth_date);

        // Positions 0 and 1 are fixed entries (choosing position 1 opens the picker), so only
        // items from position 2 on count as previously picked dates.
        if(this.activity.birthDateFilterAdapter.getCount() > 2) {
                for (int i = 2; i < this.activity.birthDateFilterAdapter.getCount(); i++) { //Remove all added old items
                    this.activity.birthDateFilterAdapter.items.remove(i);
                }
            }

            // hintRes is a format string filled with the year, month and day in the device locale.
            this.activity.birthDateFilterAdapter.items.add(String.format(Locale.getDefault(), hintRes, persianPickerDate.getPersianYear(), persianPickerDate.getPersianMonth(), persianPickerDate.getPersianDay())); //Add birthdate
            this.activity.birthDateFilterAdapter.notifyDataSetChanged();
            // Selects the entry just appended, which is the last position.
            this.activity.binding.dateSpinner.setSelection(this.activity.birthDateFilterAdapter.getCount() - 1);
    }
    @Override
    public final void onDismissed() {

    }
}
