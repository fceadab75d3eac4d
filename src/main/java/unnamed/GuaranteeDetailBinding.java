/*
 * Binds a guarantee-detail view tree. A static table maps view IDs to slot indexes 1 through 31.
 * The short constructor uses mapBindings to fill a 32-slot array, whose slot 0 is the root
 * ScrollView, and hands the typed views to the base class. No variables or observable fields are
 * bound, so the dirty-flag methods only track whether a rebind is pending, and executeBindings
 * just clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class GuaranteeDetailBinding extends GuaranteeDetailBindingBase {
   /**
    * Null means this layout has no included layouts to map.
    */
   public static final IncludedLayouts includedLayouts = null;
   /**
    * Maps each view ID to the slot it fills in the bindings array. Slot 0 is left for the root,
    * which is not in this table.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;
   public final ScrollView scrollRoot;

   static {
      viewsWithIds.put(ViewIds.guideLine, 1);
      viewsWithIds.put(ViewIds.view, 2);
      viewsWithIds.put(ViewIds.txtTitle, 3);
      viewsWithIds.put(ViewIds.line, 4);
      viewsWithIds.put(ViewIds.txtamountLbl, 5);
      viewsWithIds.put(ViewIds.txtAmount, 6);
      viewsWithIds.put(ViewIds.txtDest, 7);
      viewsWithIds.put(ViewIds.txtDestNamelbl, 8);
      viewsWithIds.put(ViewIds.txtDestName, 9);
      viewsWithIds.put(ViewIds.txtIdLbl, 10);
      viewsWithIds.put(ViewIds.txtId, 11);
      viewsWithIds.put(ViewIds.img_copy, 12);
      viewsWithIds.put(ViewIds.txtDateLbl, 13);
      viewsWithIds.put(ViewIds.txtDate, 14);
      viewsWithIds.put(ViewIds.txtEndDateLbl, 15);
      viewsWithIds.put(ViewIds.txtEndDate, 16);
      viewsWithIds.put(ViewIds.txtSourceBankLbl, 17);
      viewsWithIds.put(ViewIds.txtSourceBank, 18);
      viewsWithIds.put(ViewIds.img_logo, 19);
      viewsWithIds.put(ViewIds.txtIssuer, 20);
      viewsWithIds.put(ViewIds.txtNameLbl, 21);
      viewsWithIds.put(ViewIds.txtName, 22);
      viewsWithIds.put(ViewIds.txtNationalCodeLbl, 23);
      viewsWithIds.put(ViewIds.txtNationalCode, 24);
      viewsWithIds.put(ViewIds.txtMobileNumberLbl, 25);
      viewsWithIds.put(ViewIds.txtMobileNumber, 26);
      viewsWithIds.put(ViewIds.txtIbanNumberLbl, 27);
      viewsWithIds.put(ViewIds.txtIbanNumber, 28);
      viewsWithIds.put(ViewIds.lv_btn, 29);
      viewsWithIds.put(ViewIds.btnPDF, 30);
      viewsWithIds.put(ViewIds.btnGuarantee, 31);
   }

   public GuaranteeDetailBinding(DataBindingComponent component, View view) {
      // The slot count 32 is the largest index in the table (31) plus one for the root. Adding a
      // view means raising it.
      this(component, view, mapBindings(component, view, 32, includedLayouts, viewsWithIds));
   }

   public GuaranteeDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Each slot is cast and passed in the base constructor's parameter order, not in slot order.
      // For example, slot 31 (btnGuarantee) comes before slot 30 (btnPDF). A wrong index gives a
      // ClassCastException or silently swaps two views.
      super(component, view, 0, (MbButton1) bindings[31], (MbButton1) bindings[30], (Guideline) bindings[1], (ImageView) bindings[12], (ImageView) bindings[19], (View) bindings[4], (LinearLayout) bindings[29], (ScalableTextView) bindings[6], (ScalableTextView) bindings[14], (ScalableTextView) bindings[13], (ScalableTextView) bindings[7], (ScalableTextView) bindings[9], (ScalableTextView) bindings[8], (ScalableTextView) bindings[16], (ScalableTextView) bindings[15], (ScalableTextView) bindings[28], (ScalableTextView) bindings[27], (ScalableTextView) bindings[11], (ScalableTextView) bindings[10], (ScalableTextView) bindings[20], (ScalableTextView) bindings[26], (ScalableTextView) bindings[25], (ScalableTextView) bindings[22], (ScalableTextView) bindings[21], (ScalableTextView) bindings[24], (ScalableTextView) bindings[23], (ScalableTextView) bindings[18], (ScalableTextView) bindings[17], (ScalableTextView) bindings[3], (ScalableTextView) bindings[5], (View) bindings[2]);
      // All bits are set during construction, and invalidateAll below replaces them with 1.
      this.dirtyFlags = -1L;
      this.scrollRoot = (ScrollView) bindings[0];
      this.scrollRoot.setTag((Object) null);
      // Records this binding on the root view, so the binding can be found from the view.
      this.setRootTag(view);
      this.invalidateAll();
   }

   /**
    * With nothing bound, running the bindings only marks the work as done. The lock matches
    * invalidateAll and hasPendingBindings.
    */
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   /**
    * Reports true from construction until the first executeBindings.
    */
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized (this) {
         // The flag is set before the rebind request, so the scheduled pass sees pending work.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false because no observable fields are registered, so a change never triggers a
      // rebind.
      return false;
   }

   public boolean setVariable(int variableId, Object variable) {
      // Reports every variable ID as accepted, while storing nothing.
      return true;
   }
}
