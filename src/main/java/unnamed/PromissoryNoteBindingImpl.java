/*
 * Data-binding implementation for a layout with three included row_fast_service rows, two
 * guidelines, three ScalableTextViews, a plain View and a root ConstraintLayout. mapBindings finds
 * the views once and places them in a 10-slot array, which is handed to the PromissoryNoteBinding
 * constructor; the three included bindings are then registered as contained bindings. A long of
 * dirty flags records which included binding changed. Invalidation, pending checks, lifecycle
 * owner and binding execution are all forwarded to the three child bindings, and no variables are
 * bound.
 */
package unnamed;

import android.view.View;

public class PromissoryNoteBindingImpl extends PromissoryNoteBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 is the total slot count. Slot 0 is the root layout, and its include entries place the
        // three row bindings in slots 1 to 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"row_fast_service", "row_fast_service", "row_fast_service"},
                new int[] {1, 2, 3},
                new int[]{LayoutIds.row_fast_service,
                        LayoutIds.row_fast_service,
                        LayoutIds.row_fast_service});
        // Maps each remaining view id to its slot, 4 to 9, which the second constructor then casts
        // by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.g1, 4);
        sViewsWithIds.put(ViewIds.g2, 5);
        sViewsWithIds.put(ViewIds.txt_see_promissory_note_list, 6);
        sViewsWithIds.put(ViewIds.view, 7);
        sViewsWithIds.put(ViewIds.txt_issue_promissory_note, 8);
        sViewsWithIds.put(ViewIds.txt_guarantee_promissory_note, 9);
    }

    public PromissoryNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills the array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PromissoryNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one for each included binding; slots 3, 2 and 1 become the
        // first three binding arguments, in that order.
        super(bindingComponent, root, 3
            , (ConstraintImageBinding) bindings[3]
            , (ConstraintImageBinding) bindings[2]
            , (ConstraintImageBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[9]
            , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[8]
            , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Links each included binding to this one as its container, so each is rebound along with
        // this binding.
        setContainedBinding(this.listItem);
        setContainedBinding(this.issuanceItem);
        setContainedBinding(this.guaranteeItem);
        // Clears the root layout's tag before setRootTag tags the root view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass so the views are bound at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag not tied to any child. Setting it makes hasPendingBindings
                // report true until executeBindings clears the flags.
                mDirtyFlags = 0x8L;
        }
        guaranteeItem.invalidateAll();
        issuanceItem.invalidateAll();
        listItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own flag is set or if any of the three child bindings still has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (guaranteeItem.hasPendingBindings()) {
            return true;
        }
        if (issuanceItem.hasPendingBindings()) {
            return true;
        }
        if (listItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        guaranteeItem.setLifecycleOwner(lifecycleOwner);
        issuanceItem.setLifecycleOwner(lifecycleOwner);
        listItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and ignores the value; no field is set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to guaranteeItem, issuanceItem and listItem, and to dirty bits
        // 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeImage((ConstraintImageBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBottom((ConstraintImageBinding) object, fieldId);
            case 2 :
                return onChangeLayoutTop((ConstraintImageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeImage(ConstraintImageBinding Image, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutBottom(ConstraintImageBinding LayoutBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutTop(ConstraintImageBinding LayoutTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while the children
            // execute sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(guaranteeItem);
        executeBindingsOn(issuanceItem);
        executeBindingsOn(listItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guaranteeItem
        flag 1 (0x2L): issuanceItem
        flag 2 (0x4L): listItem
        flag 3 (0x8L): null
    flag mapping end*/
}
