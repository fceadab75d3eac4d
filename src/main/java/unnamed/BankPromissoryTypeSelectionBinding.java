/*
 * Binds the bank note sheet's layout, whose only content is an included row with its own binding.
 * It declares no variables and watches no fields, so its work is to pass invalidation, pending
 * checks, the lifecycle owner and execution down to that row. A single dirty flag records whether
 * this level still needs a rebind.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The bank note sheet: one row_fast_service row for the note to the bank.
 */
public class BankPromissoryTypeSelectionBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Makes room for two bindings: the root at index 0 and the row_fast_service include at
        // index 1, which is where the constructor reads bankTypeRow. mapBindings is given the same
        // count of 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"row_fast_service"}, new int[] {1}, new int[] {LayoutIds.row_fast_service});
    }

    public final ConstraintImageBinding bankTypeRow;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 1; executeBindings clears it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    public BankPromissoryTypeSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BankPromissoryTypeSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.bankTypeRow = (ConstraintImageBinding) bindings[1];
        setContainedBinding(this.bankTypeRow);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.bankTypeRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return this.bankTypeRow.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.bankTypeRow.setLifecycleOwner(owner);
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
        executeBindingsOn(this.bankTypeRow);
    }
}
