/*
 * Binds a location-inquiry view tree with a ScrollView root in slot 0. A static table gives 13
 * views the slots 1 through 13. The short constructor fills a 14-slot array with mapBindings, and
 * the long one casts the slots in the base class's parameter order. No variables are bound, so
 * executeBindings only clears the pending flag that invalidateAll sets before asking for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import co.calrato.mobile.plus.presentation.custom_views.AmountEditText;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class LocationInquiryBinding extends LocationInquiryBindingBase {
   public static final IncludedLayouts includedLayouts = null;
   /**
    * Maps view IDs to slot indexes. The root is not listed because it always takes slot 0.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;
   public final ScrollView scrollRoot;

   static {
      viewsWithIds.put(ViewIds.txtTitle, 1);
      viewsWithIds.put(ViewIds.lv_sepah, 2);
      viewsWithIds.put(ViewIds.imageView15, 3);
      viewsWithIds.put(ViewIds.txtDestName, 4);
      viewsWithIds.put(ViewIds.view7, 5);
      viewsWithIds.put(ViewIds.motionLayout, 6);
      viewsWithIds.put(ViewIds.edtAmount, 7);
      viewsWithIds.put(ViewIds.constraintLocation, 8);
      viewsWithIds.put(ViewIds.imgInquiry1, 9);
      viewsWithIds.put(ViewIds.edtLocation, 10);
      viewsWithIds.put(ViewIds.btnInquiry, 11);
      viewsWithIds.put(ViewIds.motionLayoutAcceptButton, 12);
      viewsWithIds.put(ViewIds.btnAccept, 13);
   }

   public LocationInquiryBinding(DataBindingComponent component, View view) {
      // 14 slots cover the root plus the highest table index, 13.
      this(component, view, mapBindings(component, view, 14, includedLayouts, viewsWithIds));
   }

   public LocationInquiryBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The argument order follows the base constructor, not the slots. For example, slot 13
      // (btnAccept) comes first and slot 11 (btnInquiry) second. A mismatched index gives a
      // ClassCastException or wires the wrong view.
      super(component, view, 0, (MbButton1) bindings[13], (MbButton1) bindings[11], (ConstraintLayout) bindings[8], (AmountEditText) bindings[7], (MbEditText1) bindings[10], (ImageView) bindings[3], (ImageView) bindings[9], (ConstraintLayout) bindings[2], (MotionLayout) bindings[6], (MotionLayout) bindings[12], (ScalableTextView) bindings[4], (ScalableTextView) bindings[1], (View) bindings[5]);
      // Every bit is set while the object is being built, until invalidateAll replaces it with 1.
      this.dirtyFlags = -1L;
      this.scrollRoot = (ScrollView) bindings[0];
      this.scrollRoot.setTag((Object) null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   /**
    * Nothing is bound, so this only marks the work done. It takes the same lock as the flag
    * writers.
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

   /**
    * The flag is raised under the lock before the rebind request, so hasPendingBindings is true by
    * the time any rebind runs.
    */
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
    * Every variable ID is reported as accepted, but none is kept.
    */
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
