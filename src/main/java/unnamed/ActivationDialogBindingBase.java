/*
 * Keeps direct references to the activation dialog's views so screen code reaches them as fields
 * instead of looking them up. The class is abstract, so it is only created through a subclass,
 * which passes in the views found in the inflated layout. ViewDataBinding keeps the root and
 * drives the binding. Every field is final, so each view stays fixed for the life of the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * Views of the activation dialog (fragment_rahyab_activation): icon, title, description, the code input, the remaining time with its resend link, and the submit button.
 */
public abstract class ActivationDialogBindingBase extends ViewDataBinding {
    public final MbButton1 btnSubmit;
    public final ConstraintLayout clRemainingTimeContainer;
    public final MbEditText1 edtActivationCode;
    public final Guideline g1;
    public final Guideline g2;
    public final ImageView ivDialogIcon;
    public final TextView txtDialogHeaderTitle;
    public final TextView txtRahyabActivationDescription;
    public final ScalableTextView txtRemainingTime;
    public final ScalableTextView txtResendRahyabActivationCode;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the binding tracks. Several
     * arguments share a type: two Guidelines, two TextViews and two ScalableTextViews. A swapped
     * pair therefore compiles and silently puts each view in the other's field, so the argument
     * order must follow the field order. Views are stored as given, with no null check.
     */
    public ActivationDialogBindingBase(Object bindingComponent, View root, int localFieldCount, MbButton1 btnSubmit, ConstraintLayout clRemainingTimeContainer, MbEditText1 edtActivationCode, Guideline g1, Guideline g2, ImageView ivDialogIcon, TextView txtDialogHeaderTitle, TextView txtRahyabActivationDescription, ScalableTextView txtRemainingTime, ScalableTextView txtResendRahyabActivationCode) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.clRemainingTimeContainer = clRemainingTimeContainer;
        this.edtActivationCode = edtActivationCode;
        this.g1 = g1;
        this.g2 = g2;
        this.ivDialogIcon = ivDialogIcon;
        this.txtDialogHeaderTitle = txtDialogHeaderTitle;
        this.txtRahyabActivationDescription = txtRahyabActivationDescription;
        this.txtRemainingTime = txtRemainingTime;
        this.txtResendRahyabActivationCode = txtResendRahyabActivationCode;
    }
}
