/*
 * Reacts to choices in the date filter spinner of the transactions screen. Position 0 and
 * positions above 1 are recorded as the adapter's selectedIndex, while position 1 opens a Persian
 * date picker whose result goes to BirthDatePickerListener. The picker starts from the activity's
 * last picked date when that date validates, otherwise from 1360/1/1, and uses the font path from
 * the SDK session configuration. Every selection ends with refreshFilter on the activity.
 */
package org.elvatro;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import org.elvatro.android.persiandatepicker.PersianDatePickerDialog;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.transactions.TransactionsActivity;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.util.validation.InputValidation;

/*
 * Updates the date filter and shows the date picker when a spinner item is selected
 */
public final class BirthDateSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final TransactionsActivity activity;

    public BirthDateSpinnerListener(TransactionsActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Only a move back to position 0 from another item calls notifyDataSetChanged; picking 0
        // when 0 was already selected falls to the final branch and just updates selectedIndex.
        if(this.activity.birthDateFilterAdapter.selectedIndex != 0 && i == 0){
            this.activity.birthDateFilterAdapter.selectedIndex = i;
            this.activity.birthDateFilterAdapter.notifyDataSetChanged();
        }
        //Show datepicker dialog on selection
        else if(i == 1) {
            final int defaultMode = AndroidFactory.isDarkMode;
            UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
            // Loads the typeface from the app's assets using the fontPath of the session
            // configuration.
            Typeface typeFace = Typeface.createFromAsset(activity.getAssets(), uiConfiguration.fontPath);
            // Year, month and day default to 1360, 1 and 1; each is replaced only when a previous
            // pick exists and InputValidation.isValidBirthDate accepts all three of its parts.
            int year = 1360;
            if(activity.birthDatePicker != null && InputValidation.isValidBirthDate(activity.birthDatePicker.getPersianYear(), activity.birthDatePicker.getPersianMonth(), activity.birthDatePicker.getPersianDay()))
                year = activity.birthDatePicker.getPersianYear();

            int month = 1;
            if(activity.birthDatePicker != null && InputValidation.isValidBirthDate(activity.birthDatePicker.getPersianYear(), activity.birthDatePicker.getPersianMonth(), activity.birthDatePicker.getPersianDay()))
                month = activity.birthDatePicker.getPersianMonth();

            int day = 1;
            if(activity.birthDatePicker != null && InputValidation.isValidBirthDate(activity.birthDatePicker.getPersianYear(), activity.birthDatePicker.getPersianMonth(), activity.birthDatePicker.getPersianDay()))
                day = activity.birthDatePicker.getPersianDay();

            new PersianDatePickerDialog(activity)
                    .setPositiveButtonString(activity.getString(R.string.msau_button_ok))
                    .setNegativeButton(activity.getString(R.string.msau_button_cancel))
                    .setMinYear(1250)
                    .setMaxYear(-1)
                    .setMaxDay(-3)
                    .setInitDate(year, month, day)
                    .setActionTextColor(Color.BLACK)
                    .setTypeFace(typeFace)
                    .setTitleType(2)
                    .setShowInBottomSheet(true)
                    .setListener(new BirthDatePickerListener(activity))
                    .show();
            // selectedIndex is not changed for position 1, so the spinner goes back to the item
            // chosen before; a new date entry is added and selected only once the picker reports a
            // date.
            this.activity.binding.dateSpinner.setSelection(this.activity.birthDateFilterAdapter.selectedIndex);
        }
        else{
            this.activity.birthDateFilterAdapter.selectedIndex = i;
        }
        // Runs in all three branches, including position 1 before any date has been picked.
        this.activity.refreshFilter();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }
}
