/*
 * Binds the contract result layout with no binding expressions: mapBindings finds the three views
 * by id, and the dirty flags only mark a rebind as pending until executeBindings clears them. The
 * flags are read and written under the instance's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;

import co.calrato.mobile.plus.R;

/**
 * Binding of fragment_contract_result: the result text and the buttons that open and share the signed PDF.
 */
public class FragmentContractResultBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // View ids go to slots 1 to 3; slot 0 belongs to the root, which gets no field here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvResult, 1);
        sViewsWithIds.put(R.id.btnSeePdf, 2);
        sViewsWithIds.put(R.id.btnShare, 3);
    }

    public final TextView tvResult;

    public final MbButton1 btnSeePdf;

    public final MbButton1 btnShare;

    /**
     * All bits set at first, so the binding reads as dirty until the first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentContractResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentContractResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvResult = (TextView) bindings[1];
        this.btnSeePdf = (MbButton1) bindings[2];
        this.btnShare = (MbButton1) bindings[3];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; any non-zero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers take, so a flag set on another thread is seen
            // here.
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
            // Nothing to evaluate; a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
