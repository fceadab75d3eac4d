/*
 * Binds a card layout that holds a ConstraintLayout, a TextView and an ImageView, but it declares
 * no variables, so a rebind only clears the dirty flag. The static map places the views in the
 * binding array, and each invalidateAll sets the dirty flag and schedules a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardInvoiceBinding extends LayoutBinding {
   public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   public static final SparseIntArray viewIndexById = new SparseIntArray();
   public long dirtyFlags = -1L;

   public CardInvoiceBinding(DataBindingComponent bindingComponent, View root) {
      // Three slots are mapped: index 0 is the root, and indexes 1 and 2 come from viewIndexById.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexById));
   }

   public CardInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts depend on the slot order set in the static block.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (ImageView)bindings[2], (TextView)bindings[1]);
      this.constraintLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Any variable id is reported as set, because nothing is stored.
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void executeBindings() {
      // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
      synchronized (this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Both branches return false, so no field change ever triggers a rebind.
      return localFieldId != 0 ? false : false;
   }

   static {
      viewIndexById.put(ResourceIds.txtCardInvoice, 1);
      viewIndexById.put(ResourceIds.imgCardInvoiceIcon, 2);
   }
}
