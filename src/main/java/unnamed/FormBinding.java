/*
 * Holds the views of a form layout for data binding. These are an accept button, the
 * contractNumberInput edit text, two role text views, a title, an image and a divider, plus a
 * Flow, a Guideline and a ConstraintLayout for layout. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding, then stores each view in a final
 * field, so subclasses must pass the views in exactly this parameter order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * Generated binding base for a form layout: accept button, edit text, image, three text views, a divider,
 * and layout helpers.
 */
public abstract class FormBinding extends ViewDataBinding {
  public final MbButton1 acceptButton;

  public final Flow flow;

  public final MbEditText1 contractNumberInput;

  public final Guideline guideline;

  public final ImageView image;

  public final ConstraintLayout container;

  public final ScalableTextView titleText;

  /**
   * defaultRoleView and guarantorRoleView are both plain ScalableTextViews; nothing here links
   * them or decides which one is shown.
   */
  public final ScalableTextView defaultRoleView;

  public final ScalableTextView guarantorRoleView;

  public final View divider;

  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MbButton1 acceptButton, Flow flow, MbEditText1 contractNumberInput, Guideline guideline, ImageView image,
      ConstraintLayout container, ScalableTextView titleText, ScalableTextView defaultRoleView,
      ScalableTextView guarantorRoleView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.flow = flow;
    this.contractNumberInput = contractNumberInput;
    this.guideline = guideline;
    this.image = image;
    this.container = container;
    this.titleText = titleText;
    this.defaultRoleView = defaultRoleView;
    this.guarantorRoleView = guarantorRoleView;
    this.divider = divider;
  }
}
