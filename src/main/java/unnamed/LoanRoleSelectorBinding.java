/*
 * Keeps a dirty bitmask over its two includes: bit 1 for the first, bit 2 for the second and bit 4
 * for a full rebind. onFieldChange routes local field 0 or 1 to the matching handler, which sets
 * that bit. invalidateAll, hasPendingBindings and executeBindings deal with the flags first; then
 * they, like setLifecycleOwner, pass the call to both includes, always the second before the
 * first. The include and view references live in PromissoryDraftBindingBase, filled by the
 * constructor from the mapped slots.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * Binding with two included row_fast_service rows and four plain views. It has no expressions of
 * its own and only forwards work to the includes.
 */
public class LoanRoleSelectorBinding extends PromissoryDraftBindingBase {
    /**
     * Built once in the static block and shared by every instance.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;
    /**
     * Not handed to the superclass; it is taken from slot 0 after super returns.
     */
    public final ConstraintLayout rootLayout;

    static {
        // 7 slots: root at 0, the two includes at 1 and 2, and the mapped views at 3 to 6. The
        // constructor indexes binding[] by this layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        String[] includenames = new String[]{"row_fast_service", "row_fast_service"};
        int[] includeIds = new int[]{LayoutIds.row_fast_service, LayoutIds.row_fast_service};
        // Both includes sit under the root (index 0) and fill slots 1 and 2.
        includedLayouts.setIncludes(0, includenames, new int[]{1, 2}, includeIds);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.view, 3);
        viewIdMap.put(ViewIds.txtHelp, 4);
        viewIdMap.put(ViewIds.txtContractList, 5);
        viewIdMap.put(ViewIds.line, 6);
    }

    public LoanRoleSelectorBinding(DataBindingComponent component, View view) {
        // The 7 must equal the IncludedLayouts size, or the constructor's fixed indexes fall
        // outside the array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includedLayouts, viewIdMap));
    }

    public LoanRoleSelectorBinding(DataBindingComponent component, View view, Object[] binding) {
        // The indexes must match the maps above: 3 view, 4 txtHelp, 5 txtContractList, 6 line. The
        // 2 is the count of local fields, one per include.
        super(component, view, 2, (ConstraintImageBinding) binding[2],
                (ConstraintImageBinding) binding[1], (View) binding[6], (ScalableTextView) binding[5],
                (ScalableTextView) binding[4], (View) binding[3]);
        // All bits are set until invalidateAll below replaces them with the full-rebind bit.
        this.dirtyFlags = -1L;
        // setContainedBinding makes each include send its rebind requests through this binding.
        this.setContainedBinding(this.firstIncludedBinding);
        this.setContainedBinding(this.secondIncludedBinding);
        this.rootLayout = (ConstraintLayout) binding[0];
        // Clears the marker tag that mapBindings used on the root; setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Only fieldId 0 marks the first include dirty (bit 1). Other ids are reported as unhandled.
     */
    public final boolean onChangeFirstIncludedBinding(ConstraintImageBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Mirrors the first handler for the second include, setting bit 2.
     */
    public final boolean onChangeSecondIncludedBinding(ConstraintImageBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before forwarding, so a change made during
            // execution sets a new bit rather than being lost.
            this.dirtyFlags = 0L;
        }

        // executeBindingsOn makes each include run its pending bindings now, inside this binding's
        // pass.
        ViewDataBinding.executeBindingsOn(this.secondIncludedBinding);
        ViewDataBinding.executeBindingsOn(this.firstIncludedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. The includes are asked outside it, through their own
        // hasPendingBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.secondIncludedBinding.hasPendingBindings()) {
            return true;
        } else if (this.firstIncludedBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means a full rebind. It is assigned, not ORed, so earlier bits 1 and 2 are
            // dropped.
            this.dirtyFlags = 4L;
        }

        // Each include marks itself fully dirty before this binding schedules its own rebind, all
        // outside the lock.
        this.secondIncludedBinding.invalidateAll();
        this.firstIncludedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, onFieldChange(1, b, 0) sets bit 2 and returns true, while a localFieldId of
        // 2 or more returns false without touching the flags.
        switch (localFieldId) {
            case 0:
                return this.onChangeFirstIncludedBinding((ConstraintImageBinding) object, fieldId);
            case 1:
                return this.onChangeSecondIncludedBinding((ConstraintImageBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner on so both includes observe with the same lifecycle as this binding.
        super.setLifecycleOwner(owner);
        this.secondIncludedBinding.setLifecycleOwner(owner);
        this.firstIncludedBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}
