/*
 * Binds the postal code sheet and the loading layout included in it. Besides clearing its own
 * dirty flag, each lifecycle call is passed on to the included binding, whether invalidating,
 * checking for pending work, setting the lifecycle owner or executing bindings, so the two stay in
 * step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.calrato.mobile.plus.R;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;

/**
 * The postal code sheet (fragment_inquiry_postal_code): the postal code input, the inquiry button
 * and the included loading spinner.
 */
public class FragmentInquiryPostalCodeBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the root in slot 0 includes customview_loading, whose binding lands
        // in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"customview_loading"}, new int[] {3}, new int[] {LayoutIds.customview_loading});
        sViewsWithIds = new SparseIntArray();
        // The two views with ids take slots 1 and 2.
        sViewsWithIds.put(R.id.postalCodeInput, 1);
        sViewsWithIds.put(R.id.inquiryButton, 2);
    }

    public final MbEditText1 postalCodeInput;
    public final MbButton1 inquiryButton;
    public final CustomviewLoadingBinding loadingBinding;
    /**
     * Starts with all bits set, so the binding reads as dirty before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentInquiryPostalCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentInquiryPostalCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.postalCodeInput = (MbEditText1) bindings[1];
        this.inquiryButton = (MbButton1) bindings[2];
        this.loadingBinding = (CustomviewLoadingBinding) bindings[3];
        // Makes this binding the included one's container, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.loadingBinding);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidates the spinner's binding as well, so both get rebound together.
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending if either this binding or the included one has work left.
        return this.loadingBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on, so LiveData the loading layout binds is observed with the same
        // lifecycle.
        this.loadingBinding.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding after this one's flags are cleared.
        executeBindingsOn(this.loadingBinding);
    }
}
