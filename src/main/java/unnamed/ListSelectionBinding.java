/*
 * Binds a layout whose root holds two included row_fast_service_new cards and a guideline, with no
 * variables of its own. mapBindings fills four slots and the constructor hands them to
 * ContentLayoutBinding. Each later call (invalidate, pending check, lifecycle, execute) first
 * handles this binding's single dirty flag, then is forwarded to the two include bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import co.calrato.mobile.plus.R;

/**
 * The list choice (fragment_list_selection): two included service cards beside a guideline.
 */
public class ListSelectionBinding extends ContentLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the includes at 1 and 2, the guideline at 3. The
        // constructor's mapBindings count and its bindings[] indexes rely on this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"row_fast_service_new", "row_fast_service_new"}, new int[] {1, 2}, new int[] {LayoutIds.row_fast_service_new, LayoutIds.row_fast_service_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with bit 1.
     */
    private long mDirtyFlags = -1L;

    public ListSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local fields. The include and guideline arguments come from slots
        // 1, 2 and 3, and the root comes from slot 0.
        super(bindingComponent, root, 2
                , (RowFastServiceNewBinding) bindings[1]
                , (RowFastServiceNewBinding) bindings[2]
                , (Guideline) bindings[3]
                , (ConstraintLayout) bindings[0]);
        // setContainedBinding makes each include route its rebind requests through this binding.
        setContainedBinding(this.includeFirst);
        setContainedBinding(this.includeSecond);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.includeFirst.invalidateAll();
        this.includeSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (this.includeFirst.hasPendingBindings()) return true;
        if (this.includeSecond.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includeFirst.setLifecycleOwner(owner);
        this.includeSecond.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includeFirst);
        executeBindingsOn(this.includeSecond);
    }
}
