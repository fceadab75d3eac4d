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
 * Generated binding base for a form layout: button, edit text, image, three text views, a divider,
 * and layout helpers.
 */
public abstract class FormBinding extends ViewDataBinding {
  public final MbButton1 button;

  public final Flow flow;

  public final MbEditText1 editText;

  public final Guideline guideline;

  public final ImageView image;

  public final ConstraintLayout container;

  public final ScalableTextView titleText;

  public final ScalableTextView subtitleText;

  public final ScalableTextView amountText;

  public final View divider;

  /**
   * Subclass calls must pass views in exactly this order. Several parameters share a type, so
   * swapping two ScalableTextView or View arguments still compiles but binds the wrong view.
   */
  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MbButton1 button, Flow flow, MbEditText1 editText, Guideline guideline, ImageView image,
      ConstraintLayout container, ScalableTextView titleText, ScalableTextView subtitleText,
      ScalableTextView amountText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.flow = flow;
    this.editText = editText;
    this.guideline = guideline;
    this.image = image;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.divider = divider;
  }
}
