/*
 * Finds the settings screen's theme row and biometric switch once, when the binding is built, and
 * keeps them in final fields. The root takes slot 0 of the lookup array but, unlike the other
 * bindings here, is not kept in a field, so it is reached through getRoot(). The rebind cycle only
 * sets and clears a dirty flag because no variables are bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.R;
import com.suke.widget.SwitchButton;

/**
 * The settings screen's views (fragment_settings): the row that opens the theme sheet and the fingerprint-login switch.
 */
public class FragmentSettingsBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.biometricSwitch, 1);
        sViewsWithIds.put(R.id.themeSetting, 2);
    }

    public final SwitchButton biometricSwitch;
    public final View themeSetting;
    private long mDirtyFlags = -1L;

    public FragmentSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.biometricSwitch = (SwitchButton) bindings[1];
        // Typed as a plain View, so only View methods such as click listeners and visibility are
        // available without a cast.
        this.themeSetting = (View) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so clearing the flag completes the pass.
            mDirtyFlags = 0L;
        }
    }
}
