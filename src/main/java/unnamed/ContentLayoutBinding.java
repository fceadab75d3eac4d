/*
 * Holds references for a data-bound layout made of two included rows of the same binding type, a
 * guideline and a root ConstraintLayout. The constructor passes the binding component, root view
 * and local field count to ViewDataBinding, then stores each view reference unchanged.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
   public final RowFastServiceNewBinding includeFirst;
   public final RowFastServiceNewBinding includeSecond;
   public final Guideline guideline;
   public final ConstraintLayout rootLayout;

   public ContentLayoutBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final RowFastServiceNewBinding includeFirst, final RowFastServiceNewBinding includeSecond, final Guideline guideline, final ConstraintLayout rootLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.includeFirst = includeFirst;
      this.includeSecond = includeSecond;
      this.guideline = guideline;
      this.rootLayout = rootLayout;
   }
}
