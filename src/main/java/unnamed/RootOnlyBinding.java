/*
 * Binds a layout that is only a ConstraintLayout root, with no id-mapped views, no includes and no
 * variables. mapBindings fills a one-slot array, the root is taken from slot 0 and its tag is
 * cleared. A dirty-flag word, set by invalidateAll and cleared by executeBindings, answers
 * hasPendingBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RootOnlyBinding extends BaseDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NotNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits dirty, until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public RootOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NotNull View root) {
        // 1 is the array size, holding just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public RootOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        this.rootLayout = layout;
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every id reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
