/*
 * Abstract binding holding eight views in final fields, which a subclass finds and passes to the
 * constructor. It adds no binding logic, so variables and dirty tracking stay in the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * Views of the time-out sheet (bottom_sheet_time_out): header, description, count-down bar and time, and the confirm and decline buttons.
 */
public abstract class ConfirmDialogBindingBase extends ViewDataBinding {
    public final MbButton1 btnConfirm;
    public final MbButton1 btnDecline;
    public final ConstraintLayout clButtons;
    public final SeekBar seekBar;
    public final ScalableTextView txtDesc;
    public final ScalableTextView txtHeader;
    public final ScalableTextView txtTimeOut;
    public final View view;

    public ConfirmDialogBindingBase(Object bindingComponent, View root, int localFieldCount, MbButton1 btnConfirm, MbButton1 btnDecline, ConstraintLayout clButtons, SeekBar seekBar, ScalableTextView txtDesc, ScalableTextView txtHeader, ScalableTextView txtTimeOut, View view) {
        // Three parameters are ScalableTextView and two are MbButton1, so swapping txtDesc with
        // txtHeader or btnConfirm with btnDecline still compiles. Arguments are stored as passed,
        // and none is checked for null.
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnDecline = btnDecline;
        this.clButtons = clButtons;
        this.seekBar = seekBar;
        this.txtDesc = txtDesc;
        this.txtHeader = txtHeader;
        this.txtTimeOut = txtTimeOut;
        this.view = view;
    }
}
