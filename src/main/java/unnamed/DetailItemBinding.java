/*
 * Base binding for a layout with a guideline, an image and two scalable text views; subclasses
 * supply the views, and this class only keeps them as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public abstract class DetailItemBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final ImageView imageView;

  public final ScalableTextView titleView;

  public final ScalableTextView descriptionView;

  public DetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imageView, ScalableTextView titleView,
      ScalableTextView descriptionView) {
    // The binding component, root and local field count go to ViewDataBinding before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageView = imageView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }
}
