/*
 * Holds the sheet's two included rows and forwards every binding call to them: invalidation, the
 * pending check, the lifecycle owner and execution. The sheet has no variables and no observed
 * fields of its own, so its dirty flag only records that a pass is due.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The receiver-type sheet: two row_fast_service rows, the note to a person and the note to the bank.
 */
public class ReceiverTypeSelectorBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // There are three binding slots: 0 is the root, and 1 and 2 are the included rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit under slot 0 and use the same row layout, so personRow and bankRow
        // differ only by slot. Swapping 1 and 2 swaps which tap leads where.
        sIncludes.setIncludes(0, new String[] {"row_fast_service", "row_fast_service"}, new int[] {1, 2}, new int[] {LayoutIds.row_fast_service, LayoutIds.row_fast_service});
    }

    public final ConstraintImageBinding personRow;
    public final ConstraintImageBinding bankRow;
    /**
     * Starts with every bit set. invalidateAll narrows it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ReceiverTypeSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 must match the slot count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReceiverTypeSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.personRow = (ConstraintImageBinding) bindings[1];
        // Registers the row as a child, so the row's rebind requests are scheduled through this
        // binding.
        setContainedBinding(this.personRow);
        this.bankRow = (ConstraintImageBinding) bindings[2];
        setContainedBinding(this.bankRow);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks this binding and both rows dirty, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rows must be invalidated as well; resetting only this flag would leave their own
        // state as it was.
        this.personRow.invalidateAll();
        this.bankRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only this flag. The rows are checked afterwards under their own
            // locks.
            if (mDirtyFlags != 0) return true;
        }
        return this.personRow.hasPendingBindings() || this.bankRow.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The rows get the same owner, so their observation follows this screen's lifecycle.
        this.personRow.setLifecycleOwner(owner);
        this.bankRow.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the rows run, so a rebind requested during the pass sets
            // it again.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.personRow);
        executeBindingsOn(this.bankRow);
    }
}
