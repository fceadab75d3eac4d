/*
 * Binds a verification layout with a ScrollView root, a ConstraintLayout content view and an
 * included loading layout whose binding becomes header. The static tables tell mapBindings to fill
 * a 12-slot array: the included layout sits inside slot 1 and is stored in slot 2, and nine plain
 * views fill slots 3 to 11. mDirtyFlags, guarded by the object's lock, uses bit 0x1 for a change
 * reported by header and bit 0x2 for a full invalidation. Invalidation, pending checks, the
 * lifecycle owner and execution are each also passed on to header.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OtpVerificationBindingImpl extends ActionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include is declared, placed under the view in slot 1 (contentLayout). Its binding
        // goes to slot 2, which the constructor casts to LoadingBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"customview_loading_fullscreen"},
            new int[] {2},
            new int[] { LayoutIds.customview_loading_fullscreen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.view, 3);
        sViewsWithIds.put(ViewIds.btnClose, 4);
        sViewsWithIds.put(ViewIds.txtTitle, 5);
        sViewsWithIds.put(ViewIds.txtMobileNumber, 6);
        sViewsWithIds.put(ViewIds.txtOtp, 7);
        sViewsWithIds.put(ViewIds.edtOtp, 8);
        sViewsWithIds.put(ViewIds.txtCounter, 9);
        sViewsWithIds.put(ViewIds.txtResend, 10);
        sViewsWithIds.put(ViewIds.btnAccept, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ScrollView rootScroll;

    public OtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public OtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: header is observed as local field 0, which is the field
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (co.calrato.mobile.plus.presentation.custom_views.MbButton1) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (co.calrato.mobile.plus.presentation.custom_views.MbEditText1) bindings[8]
            , (LoadingBinding) bindings[2]
            , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[9]
            , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[6]
            , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[7]
            , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[10]
            , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Registers header as a child binding of this one before any rebind is requested.
        setContainedBinding(this.header);
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating header as well means its own bindings are redone when executeBindingsOn
        // runs.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here even when mDirtyFlags is 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through to false.
                return onViewModelChanged((LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(LoadingBinding ViewModel, int fieldId) {
        // Only field id 0 marks this binding dirty, with bit 0x1; any other id returns false
        // without changing flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first because there are no expressions to evaluate, then header
        // runs its pending bindings.
        executeBindingsOn(header);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
