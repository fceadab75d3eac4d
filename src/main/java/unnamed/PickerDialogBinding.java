/*
 * Holds typed references to a time picker dialog's button, hour and minute pickers, title and
 * divider. A subclass constructor supplies them after the ViewDataBinding base has been set up
 * with obj, view and i.
 */
package unnamed;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;

public abstract class PickerDialogBinding extends ViewDataBinding {
    public final MbButton1 button;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;

    public final TextView titleView;
    public final View divider;

    public PickerDialogBinding(Object obj, View view, int i, MbButton1 button, NumberPicker hourPicker, NumberPicker minutePicker, TextView titleView, View divider) {
        super(obj, view, i);
        this.button = button;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.titleView = titleView;
        this.divider = divider;
    }
}
