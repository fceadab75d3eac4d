/*
 * Concrete binding with no variables: mapBindings finds the text view and two buttons by id, and
 * the constructor stores them, clears the root's tag, attaches itself to the root and requests a
 * first rebind. That rebind only resets mDirtyFlags, since there is nothing to bind, so
 * hasPendingBindings is true from an invalidateAll until the next executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import co.calrato.mobile.plus.R;

/**
 * Binding of bottom_sheet_permission_info: why the app asks for storage access, and the buttons that allow or cancel.
 */
public class BottomSheetPermissionInfoBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtWriteStorage, 1);
        sViewsWithIds.put(R.id.btnAccept, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
    }

    public final TextView txtWriteStorage;

    public final MaterialButton btnAccept;

    public final MaterialButton btnCancel;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetPermissionInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root at index 0 and the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomSheetPermissionInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtWriteStorage = (TextView) bindings[1];
        this.btnAccept = (MaterialButton) bindings[2];
        this.btnCancel = (MaterialButton) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has neither variables nor observed fields.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
