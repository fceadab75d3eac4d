/*
 * Data-binding implementation for an activation-code dialog that binds no variables or
 * expressions. The static map assigns each tagged view a slot; mapBindings fills an 11-slot array
 * from the inflated root. The second constructor hands slots 1 to 10 to the base class and keeps
 * slot 0 as the root layout. Binding state is a single dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class RahyabActivationDialogBinding
  extends ActivationDialogBindingBase
{
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Maps view ids to slots 1 to 10; slot 0 is not in the map and the constructor reads it as the
   * root layout.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  /**
   * Starts at -1, all bits set, until the constructor's invalidateAll sets it to 1; any non-zero
   * value means bindings are pending.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewIndexMap.put(ViewIds.g1, 1);
    viewIndexMap.put(ViewIds.g2, 2);
    viewIndexMap.put(ViewIds.ivDialogIcon, 3);
    viewIndexMap.put(ViewIds.txtDialogHeaderTitle, 4);
    viewIndexMap.put(ViewIds.txtRahyabActivationDescription, 5);
    viewIndexMap.put(ViewIds.edtActivationCode, 6);
    viewIndexMap.put(ViewIds.clRemainingTimeContainer, 7);
    viewIndexMap.put(ViewIds.txtRemainingTime, 8);
    viewIndexMap.put(ViewIds.txtResendRahyabActivationCode, 9);
    viewIndexMap.put(ViewIds.btnSubmit, 10);
  }
  
  public RahyabActivationDialogBinding(DataBindingComponent bindingComponent, View root)
  {
    // The count 11 is the ten mapped slots plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIndexMap));
  }
  
  public RahyabActivationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (MbButton1)bindings[10], (ConstraintLayout)bindings[7], (MbEditText1)bindings[6], (Guideline)bindings[1], (Guideline)bindings[2], (ImageView)bindings[3], (TextView)bindings[4], (TextView)bindings[5], (ScalableTextView)bindings[8], (ScalableTextView)bindings[9]);
    rootLayout = ((ConstraintLayout)bindings[0]);
    rootLayout.setTag(null);
    setRootTag(root);
    // Starts dirty so the first hasPendingBindings check returns true and a rebind is scheduled.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // Returns true for any variable id and ignores the value.
    return true;
  }
}
