/*
 * Binds a service-item card whose root CardView fills slot 0 of a 6-slot array. The other 5 slots
 * come from the view-ID table. After the typed views go to the base class, the constructor marks
 * the binding dirty and requests a rebind. Since no variables exist, executeBindings just clears
 * that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class ServiceItemBinding extends PhotoCardBinding {
   public static final IncludedLayouts includedLayouts = null;
   /**
    * Gives each child view ID its slot. Slot 0, the card root, is not listed.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public final CardView cardRoot;
   public long dirtyFlags;

   static {
      viewsWithIds.put(ViewIds.clParent, 1);
      viewsWithIds.put(ViewIds.clServiceIconContainer, 2);
      viewsWithIds.put(ViewIds.ivServiceIcon, 3);
      viewsWithIds.put(ViewIds.txtServiceName, 4);
      viewsWithIds.put(ViewIds.txtServiceDetail, 5);
   }

   public ServiceItemBinding(DataBindingComponent component, View view) {
      // 6 slots: the root plus indexes 1 to 5.
      this(component, view, mapBindings(component, view, 6, includedLayouts, viewsWithIds));
   }

   public ServiceItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 5 (txtServiceDetail) is passed before slot 4 (txtServiceName) to match the base
      // constructor's parameter order. Swapping them would swap the two text views.
      super(component, view, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (ScalableTextView) bindings[5], (ScalableTextView) bindings[4]);
      this.dirtyFlags = -1L;
      this.cardRoot = (CardView) bindings[0];
      this.cardRoot.setTag((Object) null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   /**
    * With no bound values, this only clears the dirty flag, under the same lock as invalidateAll.
    */
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Accepts any variable ID without storing it.
    */
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
