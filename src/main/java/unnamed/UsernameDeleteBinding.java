/*
 * Binds a layout's root and six views to typed fields for Android data binding and has no
 * variables to bind. The short constructor has mapBindings collect the views into a seven-slot
 * array, and the long constructor hands those slots to the base class in its parameter order.
 * pendingFlags records whether a rebind is due: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class UsernameDeleteBinding extends DataBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is the root, so IDs start at 1,
     * and the size 7 passed to mapBindings must cover slot 6.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long pendingFlags = -1L;

    static {
        VIEW_ID_MAP.put(ViewIds.view, 1);
        VIEW_ID_MAP.put(ViewIds.txtDifferentUsername, 2);
        VIEW_ID_MAP.put(ViewIds.txtHeader, 3);
        VIEW_ID_MAP.put(ViewIds.txtDeleteInfo, 4);
        VIEW_ID_MAP.put(ViewIds.btnDecline, 5);
        VIEW_ID_MAP.put(ViewIds.btnConfirm, 6);
    }

    public UsernameDeleteBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    public UsernameDeleteBinding(DataBindingComponent bindingComponent, View the_root, Object[] bindings) {
        // Each cast must match the view class in its slot, and the arguments do not follow slot
        // order: slot 6 goes first.
        super(bindingComponent, the_root, 0, (MbButton1) bindings[6],
                (MbButton1) bindings[5], (ScalableTextView) bindings[4],
                (TextView) bindings[2], (ScalableTextView) bindings[3],
                (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(the_root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object object) {
        return true;
    }
}
