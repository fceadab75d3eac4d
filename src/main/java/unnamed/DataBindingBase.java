/*
 * Base binding of the wipe-data sheet. It only stores the views a subclass hands in, and passes
 * the root and localFieldCount straight to ViewDataBinding. Finding the views and any binding
 * logic are left to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * Views of the wipe-data sheet (bottom_sheet_wipe_app_data): header, the delete note, the different-username link, and the confirm and decline buttons.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final MbButton1 btnConfirm;
    public final MbButton1 btnDecline;
    public final ScalableTextView txtDeleteInfo;
    public final TextView txtDifferentUsername;
    public final ScalableTextView txtHeader;
    public final View view;

    /**
     * Views are assigned by position. The two MbButton1 parameters share a type, and so do the two
     * ScalableTextView parameters, so passing either pair in the wrong order would compile and
     * swap the fields without any error.
     */
    public DataBindingBase(Object bindingComponent, View root, int localFieldCount, MbButton1 btnConfirm, MbButton1 btnDecline, ScalableTextView txtDeleteInfo, TextView txtDifferentUsername, ScalableTextView txtHeader, View view) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnDecline = btnDecline;
        this.txtDeleteInfo = txtDeleteInfo;
        this.txtDifferentUsername = txtDifferentUsername;
        this.txtHeader = txtHeader;
        this.view = view;
    }
}
