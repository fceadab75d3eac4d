/*
 * Data binding for the logo layout. The ImageView registered under R.id.logo goes to slot 1 and
 * the root goes to slot 0. Only the logo is kept as a field. With no variables, the dirty flags
 * only record that a rebind is pending, and a rebind changes nothing in the view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.R;

/**
 * The app logo (customview_logo), included by the splash screen.
 */
public class CustomviewLogoBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the highest index, so the array from mapBindings needs two entries, as the
        // constructor asks.
        sViewsWithIds.put(R.id.logo, 1);
    }

    public final ImageView logo;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public CustomviewLogoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CustomviewLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.logo = (ImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
