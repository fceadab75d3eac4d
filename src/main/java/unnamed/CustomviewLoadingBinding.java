/*
 * Data binding for the loading spinner layout. Its only view is the root FrameLayout, and it has
 * no variables or observed fields. So the dirty-flag methods only record that a rebind is pending
 * and then clear it, and nothing in the view is ever changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The loading spinner (customview_loading), included by the full-screen loading and the forms.
 */
public class CustomviewLoadingBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout clLoadingContainer;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to bit 1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CustomviewLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets a count of 1 with no ids or includes, so the result holds only the
        // root, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CustomviewLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.clLoadingContainer = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.clLoadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough because nothing is bound. requestRebind schedules
            // executeBindings, which resets it.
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
        // Reports every variable id as handled and stores nothing, since this binding has no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
