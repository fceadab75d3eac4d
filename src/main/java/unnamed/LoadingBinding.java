/*
 * Binds a loading screen whose outer container holds a ConstraintLayout with an included
 * customview_loading layout and a text view. The included binding is the one observed local field:
 * its changes set dirty bit 1, while invalidateAll sets bit 2 and also invalidates the include.
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to the included binding,
 * so both layouts refresh together and share one lifecycle owner.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class LoadingBinding extends LoadingBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // The include is placed inside the view at slot 1 and inflated from customview_loading.
        // Its binding lands in slot 2, and the text view takes slot 3.
        sIncludes.setIncludes(1, new String[]{"customview_loading"}, new int[]{2}, new int[]{LayoutIds.customview_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.txtLoading, 3);
    }

    public LoadingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the outer container at 0, the inner ConstraintLayout at 1, the include at 2 and
        // the text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 tells the superclass there is one observable local field, the include, which case 0 in
        // onFieldChange matches.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (CustomviewLoadingBinding) bindings[2]
                , (ScalableTextView) bindings[3]
        );
        this.loadingContainer.setTag(null);
        // Registers the include as a child binding of this one.
        this.setContainedBinding(this.loadingInclude);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public final boolean onLoadingChange(CustomviewLoadingBinding loading, int fieldId) {
        // Field id 0 means the whole included binding changed. Other ids are ignored and report no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags instead of ORing them, so any pending include bit
            // is dropped; the include is then invalidated on its own.
            mDirtyFlags = 2L;
        }
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChange((CustomviewLoadingBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingInclude);
    }
}
