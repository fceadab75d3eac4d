/*
 * Data binding for a confirm dialog layout with no bound variables: it locates the layout's views
 * once and exposes them through the base class. The static table gives each view id a slot from 1
 * to 8. mapBindings fills a nine-slot array with slot 0 as the root, and the second constructor
 * hands the slots to the base class in its parameter order. The dirty-flag field is guarded by the
 * instance lock: invalidateAll marks it dirty and requests a rebind, and executeBindings just
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class ConfirmDialogBinding extends ConfirmDialogBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.view, 1);
        sViewsWithIds.put(ResourceIds.txtHeader, 2);
        sViewsWithIds.put(ResourceIds.txtDesc, 3);
        sViewsWithIds.put(ResourceIds.seekBar, 4);
        sViewsWithIds.put(ResourceIds.txtTimeOut, 5);
        sViewsWithIds.put(ResourceIds.clButtons, 6);
        sViewsWithIds.put(ResourceIds.btnDecline, 7);
        sViewsWithIds.put(ResourceIds.btnConfirm, 8);
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: the root plus the eight ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameters. For example, slot 8
        // (btnConfirm) goes first and slot 1 (view) goes last as a plain View.
        super(bindingComponent, root, 0, (MbButton1) bindings[8], (MbButton1) bindings[7], (ConstraintLayout) bindings[6], (SeekBar) bindings[4], (ScalableTextView) bindings[3], (ScalableTextView) bindings[2], (ScalableTextView) bindings[5], (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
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
            this.dirtyFlags = 0;
        }
    }
}
