/*
 * Concrete binding for a layout with no variables: the constructor maps three views by id, tags
 * the root with the binding and marks everything dirty, and the rebind that follows only clears
 * the dirty flag. mDirtyFlags is the shared state here: invalidateAll sets it, executeBindings
 * resets it and hasPendingBindings reads it, each under the binding's own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import com.github.barteksc.pdfviewer.PDFView;

import co.calrato.mobile.plus.R;

/**
 * Binding of fragment_contract_review: the contract PDF, the terms checkbox and the accept button.
 */
public class BaseScrollBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the array that mapBindings fills; no id here uses index 0.
        sViewsWithIds.put(R.id.pdfView, 1);
        sViewsWithIds.put(R.id.termsCheckBox, 2);
        sViewsWithIds.put(R.id.acceptButton, 3);
    }

    public final PDFView pdfView;

    public final CheckBox termsCheckBox;

    public final MbButton1 acceptButton;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public BaseScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, the root plus the three ids above; a view that is not found stays
        // null in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BaseScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.pdfView = (PDFView) bindings[1];
        this.termsCheckBox = (CheckBox) bindings[2];
        this.acceptButton = (MbButton1) bindings[3];
        setRootTag(root);
        invalidateAll();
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields (localFieldCount is 0), so no change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
