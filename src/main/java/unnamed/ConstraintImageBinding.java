/*
 * Abstract data-binding holder for a layout with a top and a bottom ConstraintLayout, an image and
 * two text views. It stores each view reference exactly as it is passed to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public abstract class ConstraintImageBinding extends ViewDataBinding {
  public final ConstraintLayout layoutBottom;

  public final ConstraintLayout layoutTop;

  public final ImageView image;

  public final ScalableTextView titleText;

  public final ScalableTextView subtitleText;

  /**
   * layoutTop comes before layoutBottom here, which is the reverse of the field order. Both are
   * ConstraintLayout, so swapping them would compile without any warning.
   */
  public ConstraintImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTop, ConstraintLayout layoutBottom, ImageView image,
      ScalableTextView titleText, ScalableTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
