/*
 * Concrete data binding for a confirmation layout that binds no variables. It maps the view tree
 * into a seven-slot array, passes six of those views to the base class and keeps the root layout
 * itself. Pending work is tracked in one dirty-flag word, guarded by synchronized blocks. The
 * constructor ends by invalidating everything, so a rebind is requested at once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class ConfirmationBinding extends ButtonsBindingBase {
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  public static final SparseIntArray viewIdMap;

  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, so every bit counts as dirty until the constructor's invalidateAll sets the word
   * to 1.
   */
  public long dirtyFlags = -1L;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root and is not listed,
    // so mapBindings is asked for 7 slots to cover indices 0 through 6.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.view, 1);
    viewIdMap.put(ViewIds.txtHeader, 2);
    viewIdMap.put(ViewIds.txtReadSMS, 3);
    viewIdMap.put(ViewIds.clConfirm, 4);
    viewIdMap.put(ViewIds.btnConfirm, 5);
    viewIdMap.put(ViewIds.btnDecline, 6);
  }

  public ConfirmationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  @Override
  public void executeBindings() {
    // Nothing is bound here, so executing only clears the flags, and after that hasPendingBindings
    // returns false until the next invalidateAll.
    synchronized(this)  {
      dirtyFlags = 0l;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this)  {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this)  {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  public ConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These indices must match viewIdMap: 5 and 6 are the two buttons, 4 is the confirm layout, 2
    // and 3 are the text views, and 1 is the plain view.
    super(bindingComponent, root, 0
        , (MbButton1) bindings[5]
        , (MbButton1) bindings[6]
        , (ConstraintLayout) bindings[4]
        , (ScalableTextView) bindings[2]
        , (ScalableTextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
