/*
 * Data-binding holder for a dialog layout with a title, a description, a separator and primary and
 * secondary buttons inside a container. The constructor hands binding setup to ViewDataBinding and
 * keeps the resolved views in public final fields for direct access.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public abstract class DialogViewBinding
  extends ViewDataBinding
{
  public final MbButton1 btnPrimary;
  public final MbButton1 btnSecondary;
  public final ConstraintLayout container;
  public final ScalableTextView descriptionText;
  public final View separator;
  public final ScalableTextView titleText;
  
  /**
   * Parameter order differs from field order: the container comes before the title, and the
   * description follows the title.
   */
  public DialogViewBinding(Object bindingComponent, View root, int localFieldCount, MbButton1 primaryButton, MbButton1 secondaryButton, ConstraintLayout containerLayout, ScalableTextView title, ScalableTextView description, View separatorView)
  {
    super(bindingComponent, root, localFieldCount);
    btnPrimary = primaryButton;
    btnSecondary = secondaryButton;
    container = containerLayout;
    titleText = title;
    descriptionText = description;
    separator = separatorView;
  }
}
