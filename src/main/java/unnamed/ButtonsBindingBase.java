/*
 * Abstract data-binding base for a layout holding two MbButton1 buttons, a ConstraintLayout
 * container, title and subtitle text views and one extra view. The constructor passes component,
 * root and count to ViewDataBinding and stores each view in a final field for generated subclasses
 * to use.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;

public abstract class ButtonsBindingBase extends ViewDataBinding {
  public ButtonsBindingBase(Object component, View root, int count, MbButton1 primaryButton,
      MbButton1 secondaryButton, ConstraintLayout container, TextView titleText,
      TextView subtitleText, View extraView) {
    super(component, root, count);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.extraView = extraView;
  }

  public final MbButton1 primaryButton;

  public final MbButton1 secondaryButton;

  public final ConstraintLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View extraView;
}
