/*
 * Holds the views of one layout for data binding: a button, an icon, an edit text, an included
 * header, five text views and a divider. A subclass passes these views to the constructor. The
 * constructor hands the binding component, root and observed-field count to ViewDataBinding and
 * stores each view in a final field, so the references never change for the life of the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public abstract class ActionBinding extends ViewDataBinding {
  public final MbButton1 button;

  public final ImageView icon;

  public final MbEditText1 editText;

  /**
   * Typed as LoadingBindingBase rather than as a view, so the header's own views are reached
   * through this object.
   */
  public final LoadingBindingBase header;

  public final ScalableTextView labelText;

  public final ScalableTextView valueText;

  public final ScalableTextView hintText;

  public final ScalableTextView errorText;

  public final ScalableTextView footerText;

  public final View divider;

  public ActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MbButton1 button, ImageView icon, MbEditText1 editText, LoadingBindingBase header,
      ScalableTextView labelText, ScalableTextView valueText, ScalableTextView hintText,
      ScalableTextView errorText, ScalableTextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.editText = editText;
    this.header = header;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.footerText = footerText;
    this.divider = divider;
  }
}
