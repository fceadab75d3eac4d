/*
 * Holds the layout's single RecyclerView and a one-bit dirty flag. It has no variables and
 * executeBindings writes nothing, so whoever owns the binding must set the list's layout manager
 * and adapter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.calrato.mobile.plus.R;

/**
 * Binding of fragment_loan_detail: the list of a loan contract's detail rows.
 */
public class LoanDetailBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 0);
    }

    public final RecyclerView recyclerView;

    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with bit 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LoanDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, matching the only entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LoanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[0];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 requests a full rebind. It is assigned, not ORed, so any other bit is dropped.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
