/*
 * Data binding for an input-field layout with a header (title, info icon, Flow container), an edit
 * text between left and right icons, a line view and an error text. It has no variables or
 * observed fields. Its only state is a dirty flag, which invalidateAll sets to 1 and
 * executeBindings clears without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.BaseMbEditText;

public class InputFieldBinding extends InputFieldBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Each id maps a view to its slot in the ten-slot array passed to mapBindings. Slot 0 is
        // kept for the root layout, which has no id entry.
        sparseIntArray.put(ResourceIds.imgInfo, 1);
        sparseIntArray.put(ResourceIds.txtTitle, 2);
        sparseIntArray.put(ResourceIds.cfHeaderContainer, 3);
        sparseIntArray.put(ResourceIds.clInputContainer, 4);
        sparseIntArray.put(ResourceIds.imgRightIcon, 5);
        sparseIntArray.put(ResourceIds.edtInput, 6);
        sparseIntArray.put(ResourceIds.imgLeftIcon, 7);
        sparseIntArray.put(ResourceIds.line, 8);
        sparseIntArray.put(ResourceIds.txtError, 9);
    }

    public InputFieldBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public InputFieldBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 3 (the Flow) comes first and slot 2 (the title) comes last, so a changed slot
        // number must be updated both here and in the map.
        super(component, root, 0, (Flow) bindings[3], (ConstraintLayout) bindings[4], (BaseMbEditText) bindings[6], (ImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[5], (View) bindings[8], (TextView) bindings[9], (TextView) bindings[2]);
        // Starts fully dirty, and invalidateAll at the end narrows the flag to 1 and requests the
        // first rebind.
        this.dirtyFlags = -1L;
        // The root is kept in its own field with its tag cleared after mapping, and setRootTag
        // then ties this binding to the root view.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
