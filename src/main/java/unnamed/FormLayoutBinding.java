/*
 * Data-binding holder for a form layout, exposing the submit button, input field, an included
 * loading binding, five ScalableTextView fields and a divider view as final fields. The
 * constructor hands the binding component, root view and local field count to ViewDataBinding and
 * then only stores the given references, so each field holds whatever the caller passed.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public abstract class FormLayoutBinding extends ViewDataBinding {
    public final MbButton1 submitButton;

    public final MbEditText1 inputField;

    public final LoadingBindingBase includedLoading;

    public final ScalableTextView titleText;

    public final ScalableTextView subtitleText;

    public final ScalableTextView hintText;

    public final ScalableTextView valueText;

    public final ScalableTextView errorText;

    public final View divider;

    public FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MbButton1 submitButton, MbEditText1 inputField, LoadingBindingBase includedLoading,
            ScalableTextView titleText, ScalableTextView subtitleText, ScalableTextView hintText,
            ScalableTextView valueText, ScalableTextView errorText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.includedLoading = includedLoading;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.errorText = errorText;
        this.divider = divider;
    }
}
