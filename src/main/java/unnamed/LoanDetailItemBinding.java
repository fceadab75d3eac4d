/*
 * Holds the label and value text views of row_loan_detail. With no variables and an
 * executeBindings that writes nothing, an adapter must set both texts itself. inflate builds the
 * binding from the layout; the rest only keeps a one-bit dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.R;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * Binding of row_loan_detail: one label and its value in a loan contract's detail.
 */
public class LoanDetailItemBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2. mapBindings is asked for three slots, which leaves slot 0 to the root;
        // this class never reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.value, 2);
    }

    public final ScalableTextView label;

    public final ScalableTextView value;

    /**
     * All bits are set until invalidateAll in the constructor assigns bit 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LoanDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoanDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.label = (ScalableTextView) bindings[1];
        this.value = (ScalableTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LoanDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding component is null, and attachToRoot goes straight to LayoutInflater, which
        // uses root as the parent when attaching and otherwise only for layout params.
        return new LoanDetailItemBinding(null, inflater.inflate(LayoutIds.row_loan_detail, root, attachToRoot));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables exist, so every id is reported as handled and nothing is stored.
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
