/*
 * An abstract data binding that holds the transfer input's views as final fields. A concrete
 * binding finds the views and passes them to the constructor, which forwards the binding
 * component, root and local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.presentation.custom_views.BaseMbEditText;

/**
 * Views of the transfer input (customview_mb_transfer_input): title and info icon, the input with its icons, the line under it and the error text.
 */
public abstract class InputFieldBindingBase extends ViewDataBinding {
    public final Flow cfHeaderContainer;
    public final ConstraintLayout clInputContainer;
    /**
     * Typed as the custom BaseMbEditText rather than a platform EditText.
     */
    public final BaseMbEditText edtInput;
    public final ImageView imgInfo;
    public final ImageView imgLeftIcon;
    public final ImageView imgRightIcon;
    public final View line;
    public final TextView txtError;
    public final TextView txtTitle;

    /**
     * Each view is stored as given, with no null checks, and localFieldCount is the number of
     * observable fields the concrete binding tracks.
     */
    public InputFieldBindingBase(Object bindingComponent, View root, int localFieldCount, Flow cfHeaderContainer, ConstraintLayout clInputContainer, BaseMbEditText edtInput, ImageView imgInfo, ImageView imgLeftIcon, ImageView imgRightIcon, View line, TextView txtError, TextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cfHeaderContainer = cfHeaderContainer;
        this.clInputContainer = clInputContainer;
        this.edtInput = edtInput;
        this.imgInfo = imgInfo;
        this.imgLeftIcon = imgLeftIcon;
        this.imgRightIcon = imgRightIcon;
        this.line = line;
        this.txtError = txtError;
        this.txtTitle = txtTitle;
    }
}
