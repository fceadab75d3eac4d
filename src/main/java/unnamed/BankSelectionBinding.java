/*
 * Binds a scrolling form of eight views and has no variables or observed fields. The two-argument
 * constructor finds the views through mapBindings and the viewIds table, and the array constructor
 * casts each slot for ViewBindingBase. dirtyFlags records pending work and is guarded by the
 * instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.AmountEditText;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class BankSelectionBinding extends ViewBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root scroll view and
     * is not listed, so mapBindings is asked for nine slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ViewIds.txtTitle, 1);
        viewIds.put(ViewIds.imgInquiry1, 2);
        viewIds.put(ViewIds.edtResidency, 3);
        viewIds.put(ViewIds.view7, 4);
        viewIds.put(ViewIds.txtIssuerTitle, 5);
        viewIds.put(ViewIds.edtNationalCode, 6);
        viewIds.put(ViewIds.edtPromissoryId, 7);
        viewIds.put(ViewIds.btnAccept, 8);
    }
    /**
     * Starts at -1, with all bits set, so pending work is reported even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    public BankSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    public BankSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ViewBindingBase's parameter order, not slot order: the button from slot
        // 8 comes first and the root from slot 0 comes sixth.
        super(bindingComponent, root, 0
                , (MbButton1) bindings[8]
                , (MbEditText1) bindings[6]
                , (MbEditText1) bindings[7]
                , (AmountEditText) bindings[3]
                , (ImageView) bindings[2]
                , (NestedScrollView) bindings[0]
                , (ScalableTextView) bindings[5]
                , (ScalableTextView) bindings[1]
                , (View) bindings[4]
        );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
