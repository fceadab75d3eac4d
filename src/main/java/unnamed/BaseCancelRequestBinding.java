/*
 * Binds a card layout that holds a request id, its label and a cancel button, with no variables or
 * observed fields. The views are found through mapBindings and viewIds, then cast slot by slot for
 * CancelRequestBindingBase. dirtyFlags is read and written under the instance lock: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class BaseCancelRequestBinding extends CancelRequestBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 holds the root card view and is not listed. The four ids fill slots 1 to 4, which
     * makes the five slots requested from mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ViewIds.rootView, 1);
        viewIds.put(ViewIds.txtRequestIdLabel, 2);
        viewIds.put(ViewIds.txtRequestId, 3);
        viewIds.put(ViewIds.btnCancel, 4);
    }
    public long dirtyFlags = -1L;
    public BaseCancelRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    public BaseCancelRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: cancel button (4), card (0), inner layout (1),
        // request id (3), label (2).
        super(bindingComponent, root, 0
                , (ScalableTextView) bindings[4]
                , (CardView) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (ScalableTextView) bindings[3]
                , (ScalableTextView) bindings[2]
        );
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is requested as soon as the binding exists.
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
            this.dirtyFlags = 0;
        }
    }
}
