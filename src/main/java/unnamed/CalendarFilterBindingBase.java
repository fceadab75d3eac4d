/*
 * Abstract binding that only holds the sheet's views: a subclass finds them and passes them to the
 * constructor, which stores each one in a final field. The start views and the end views mirror
 * each other field for field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;

/**
 * Views of bottom_sheet_set_date (a start and an end date, each a row of year, month and day with
 * its calendar icon), in the order CalendarFilterBinding passes them.
 */
public abstract class CalendarFilterBindingBase extends ViewDataBinding {
    public final MbButton1 btnGetInvoices;
    public final ImageView ivEndCalender;
    public final ImageView ivStartCalender;
    public final LinearLayout liEnd;
    public final LinearLayout liStart;
    public final TextView txtEndDate;
    public final TextView txtEndDay;
    public final TextView txtEndMonth;
    public final TextView txtEndYear;
    public final TextView txtStartDate;
    public final TextView txtStartDay;
    public final TextView txtStartMonth;
    public final TextView txtStartYear;
    public final View view2;

    protected CalendarFilterBindingBase(Object bindingComponent, View root, int localFieldCount,
            MbButton1 btnGetInvoices, ImageView ivEndCalender, ImageView ivStartCalender, LinearLayout liEnd,
            LinearLayout liStart, TextView txtEndDate, TextView txtEndDay, TextView txtEndMonth, TextView txtEndYear,
            TextView txtStartDate, TextView txtStartDay, TextView txtStartMonth, TextView txtStartYear, View view2) {
        // bindingComponent is an Object and goes to ViewDataBinding as it is. The fourteen views
        // are positional and many share the type TextView, so two swapped arguments still compile
        // and show dates in the wrong views. Callers must keep the alphabetical order of the
        // parameter list.
        super(bindingComponent, root, localFieldCount);
        this.btnGetInvoices = btnGetInvoices;
        this.ivEndCalender = ivEndCalender;
        this.ivStartCalender = ivStartCalender;
        this.liEnd = liEnd;
        this.liStart = liStart;
        this.txtEndDate = txtEndDate;
        this.txtEndDay = txtEndDay;
        this.txtEndMonth = txtEndMonth;
        this.txtEndYear = txtEndYear;
        this.txtStartDate = txtStartDate;
        this.txtStartDay = txtStartDay;
        this.txtStartMonth = txtStartMonth;
        this.txtStartYear = txtStartYear;
        this.view2 = view2;
    }
}
