/*
 * Base binding for the reusable input field layout: a subclass finds the views and passes them in
 * through the constructor, and they stay fixed for the binding's life. It holds only view
 * references and adds no binding logic, so variables and change tracking stay in the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.BaseMbEditText;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * Views of customview_mb_edittext1 under the names MbEditText1 and its subclasses read them:
 * the header (title and info icon), the input container with its two icons, the info and error lines.
 */
public abstract class BaseInputFieldBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Flow helper, which lays out the views it references in a row that can
     * wrap.
     */
    public final Flow cfHeaderContainer;

    public final ConstraintLayout inputContainer;

    public final BaseMbEditText edtInput;

    public final ScalableTextView errorTv;

    public final ImageView imgInfo;

    public final ImageView imgLeftIcon;

    public final ImageView imgRightIcon;

    public final TextView infoTv;

    public final ScalableTextView titleTv;

    protected BaseInputFieldBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Flow cfHeaderContainer, ConstraintLayout inputContainer, BaseMbEditText edtInput,
            ScalableTextView errorTv, ImageView imgInfo, ImageView imgLeftIcon, ImageView imgRightIcon,
            TextView infoTv, ScalableTextView titleTv) {
        // localFieldCount is the number of observable fields the subclass tracks and goes to
        // ViewDataBinding unchanged; no view argument is checked for null.
        super(bindingComponent, root, localFieldCount);
        this.cfHeaderContainer = cfHeaderContainer;
        this.inputContainer = inputContainer;
        this.edtInput = edtInput;
        this.errorTv = errorTv;
        this.imgInfo = imgInfo;
        this.imgLeftIcon = imgLeftIcon;
        this.imgRightIcon = imgRightIcon;
        this.infoTv = infoTv;
        this.titleTv = titleTv;
    }
}
