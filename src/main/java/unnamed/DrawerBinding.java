/*
 * Data binding for a layout with a header area, a RecyclerView and an included footer layout that
 * acts as a child binding. The footer binding is its only observed field. A footer change sets
 * dirty bit 1 and invalidateAll sets bit 2. executeBindings clears both and then runs the footer's
 * pending bindings. The lifecycle owner and invalidation are passed on to the footer so both stay
 * in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class DrawerBinding extends DrawerBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includes = includedLayouts;
        // Registers the included footer at slot 1, so bindings[1] holds its binding object, which
        // the constructor casts to RootOnlyBinding.
        includedLayouts.setIncludes(0, new String[]{"customview_drawer_footer"}, new int[]{1}, new int[]{LayoutIds.customview_drawer_footer});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // View ids map to slots 2 to 7. Slot 0 is the root and slot 1 is the footer, which gives
        // the eight slots passed to mapBindings.
        sparseIntArray.put(ResourceIds.clDrawerHeader, 2);
        sparseIntArray.put(ResourceIds.imgProfile, 3);
        sparseIntArray.put(ResourceIds.txtCustomerName, 4);
        sparseIntArray.put(ResourceIds.txtCustomerNumber, 5);
        sparseIntArray.put(ResourceIds.txtCustomerMobile, 6);
        sparseIntArray.put(ResourceIds.rvDrawerItems, 7);
    }

    public DrawerBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, includes, viewsWithIds));
    }

    /**
     * Only a change reported with field id 0 marks this binding dirty. Any other id returns false,
     * so no rebind is requested.
     */
    public final boolean onChangeViewModel(RootOnlyBinding footerBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The footer's bindings run after the flags are cleared, so the footer is updated in the
        // same pass even though this binding sets no views itself.
        ViewDataBinding.executeBindingsOn(this.drawerFooter);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The footer is checked outside the lock, and pending work there also counts as pending
        // here.
        if (this.drawerFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation and stays separate from bit 1, which footer changes
            // set.
            this.dirtyFlags = 2L;
        }
        this.drawerFooter.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((RootOnlyBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.drawerFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public DrawerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the number of local field slots, which matches the single field id 0 handled in
        // onFieldChange.
        super(component, root, 1, (ConstraintLayout) bindings[2], (ImageView) bindings[3], (RootOnlyBinding) bindings[1], (RecyclerView) bindings[7], (ScalableTextView) bindings[6], (ScalableTextView) bindings[4], (ScalableTextView) bindings[5]);
        this.dirtyFlags = -1L;
        // Marks the footer as contained in this binding, so its rebinds are driven through this
        // parent.
        setContainedBinding(this.drawerFooter);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
