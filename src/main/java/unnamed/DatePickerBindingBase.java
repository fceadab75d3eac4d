/*
 * Base binding of the calendar date picker. It stores the views a subclass passes in and hands the
 * root and localFieldCount to ViewDataBinding. It does no lookup or binding of its own.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;

/**
 * Views of fragment_calendar_date_picker, in the order DatePickerBinding passes them: the confirm
 * button, the calendar icon, the start-date row with its day, month and year, and the divider.
 */
public abstract class DatePickerBindingBase extends ViewDataBinding {
    public final MbButton1 btnGetDate;
    public final ImageView ivStartCalender;
    public final LinearLayout liStart;
    public final TextView txtStartDay;
    public final TextView txtStartMonth;
    public final TextView txtStartYear;
    public final View view;

    /**
     * The day, month and year TextViews share a type, so passing them in another order would
     * compile and show each date part in the wrong field. The same holds for any two views of the
     * same type in this list.
     */
    protected DatePickerBindingBase(Object bindingComponent, View root, int localFieldCount, MbButton1 btnGetDate,
            ImageView ivStartCalender, LinearLayout liStart, TextView txtStartDay, TextView txtStartMonth,
            TextView txtStartYear, View view) {
        super(bindingComponent, root, localFieldCount);
        this.btnGetDate = btnGetDate;
        this.ivStartCalender = ivStartCalender;
        this.liStart = liStart;
        this.txtStartDay = txtStartDay;
        this.txtStartMonth = txtStartMonth;
        this.txtStartYear = txtStartYear;
        this.view = view;
    }
}
