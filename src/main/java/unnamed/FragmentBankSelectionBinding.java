/*
 * Binds the bank-selection layout without any binding expressions: the constructor locates the
 * views by id through mapBindings, the dirty flags only record that a rebind is pending, and
 * executeBindings merely clears them. Every change to the flags happens under the instance's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.R;
import co.calrato.mobile.plus.presentation.custom_views.AmountEditText;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;

/**
 * The bank promissory note form's views (fragment_bank_selection): the amount, the payment place with its postal-code button, the accept button and the motion layout that runs the entrance.
 */
public class FragmentBankSelectionBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acceptButton, 1);
        sViewsWithIds.put(R.id.addressEditText, 2);
        sViewsWithIds.put(R.id.amountEditText, 3);
        sViewsWithIds.put(R.id.infoButton, 4);
    }

    public final MotionLayout motionLayout;
    public final MbButton1 acceptButton;
    public final MbEditText1 addressEditText;
    public final AmountEditText amountEditText;
    public final ImageView infoButton;
    /**
     * Starts at -1, all bits set, so the binding counts as dirty even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentBankSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBankSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.motionLayout = (MotionLayout) bindings[0];
        this.acceptButton = (MbButton1) bindings[1];
        this.addressEditText = (MbEditText1) bindings[2];
        this.amountEditText = (AmountEditText) bindings[3];
        this.infoButton = (ImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a pending rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; any non-zero value means a rebind is pending.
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
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; clearing the flags is all a rebind does.
            mDirtyFlags = 0L;
        }
    }
}
