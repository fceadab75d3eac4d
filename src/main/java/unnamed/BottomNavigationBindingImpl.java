/*
 * Data-binding implementation for a screen layout with a drawer, a bottom navigation bar, a
 * navigation host fragment and two included layouts, a toolbar and a fullscreen loading view. It
 * binds no expressions of its own. Its dirty bits only record invalidation or changes reported for
 * the two included bindings, and executeBindings hands the work to those bindings. Dirty flags are
 * read and written under a lock on this object, while calls into the included bindings happen
 * outside that lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationBindingImpl extends ActivityMainBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so a binding is pending before the first executeBindings. Bit 1
     * marks a toolbar change, bit 2 a loading change and bit 4 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(1, new String[]{"customview_toolbar", "customview_loading_fullscreen"}, new int[]{2, 3}, new int[]{LayoutIds.customview_toolbar, LayoutIds.customview_loading_fullscreen});
        sViewsWithIds.put(ResourceIds.nav_host_fragment, 4);
        sViewsWithIds.put(ResourceIds.bottomNavigation, 5);
    }

    public BottomNavigationBindingImpl(@NonNull DataBindingComponent component, @NonNull View v) {
        this(component, v, mapBindings(component, v, 6, INCLUDES, sViewsWithIds));
    }

    public BottomNavigationBindingImpl(DataBindingComponent component, View v, Object[] bindings) {
        // Slot order is 0 drawer, 1 constraint layout, 2 toolbar, 3 loading view, 4 fragment
        // container and 5 bottom navigation. A cast fails if a slot holds a different view type.
        super(component, v, 2, (BottomNavigationView) bindings[5], (ConstraintLayout) bindings[1], (DrawerLayout) bindings[0], (LoadingBindingBase) bindings[3], (FragmentContainerView) bindings[4], (CustomviewToolbarBinding) bindings[2]);
        constraintLayout.setTag((Object) null);
        drawerLayout.setTag((Object) null);
        setContainedBinding(loadingBinding);
        setContainedBinding(toolbar);
        setRootTag(v);
        invalidateAll();
    }


    public final boolean onChangeToolbarViewModel(CustomviewToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included bindings run, so a change reported while they
            // execute sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(loadingBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        loadingBinding.invalidateAll();
        // requestRebind schedules the next executeBindings only after the flag and both included
        // bindings have been marked.
        requestRebind();
    }

    public final boolean onChangeLoadingViewModel(LoadingBinding loadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 is the loading binding; any other id returns
        // false without marking anything.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModel((CustomviewToolbarBinding) object, fieldId);
            case 1:
                return onChangeLoadingViewModel((LoadingBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
