/*
 * A data binding with no variables for the inquiry loan layout. At construction it maps the root
 * and two views with ids into fields, and its rebind cycle only clears the dirty flags:
 * invalidateAll marks the binding pending, executeBindings resets it, and setVariable accepts
 * every id without storing anything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.R;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;

/**
 * Binding of fragment_inquiry_loan: the reference code input and the accept button.
 */
public class InquiryLoanBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        // These slots are indices into the bindings array the constructor reads, and mapBindings
        // is sized 3 to hold slots 0 to 2.
        sViewsWithIds.put(R.id.refCodeInput, 1);
        sViewsWithIds.put(R.id.acceptButton, 2);
    }

    public final ConstraintLayout rootLayout;

    public final MbEditText1 refCodeInput;

    public final MbButton1 acceptButton;

    /**
     * Starts as all ones, so the binding reads as pending until invalidateAll in the constructor
     * sets it to the single flag 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public InquiryLoanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InquiryLoanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag marks it with this binding.
        this.rootLayout.setTag(null);
        this.refCodeInput = (MbEditText1) bindings[1];
        this.acceptButton = (MbButton1) bindings[2];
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
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so a caller never sees an unknown-variable failure.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
