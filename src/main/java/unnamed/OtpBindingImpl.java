/*
 * Data-binding class for a scrollable form with one included loading layout and no bound
 * expressions of its own. Its only state is a dirty-flag word guarded by the instance lock.
 * Construction and invalidateAll set the word, a change in the include sets bit 0x1, and
 * executeBindings clears it before running the include. Pending checks and lifecycle owners are
 * also forwarded to the include.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class OtpBindingImpl extends FormLayoutBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;
    
    public final ScrollView scrollView;
    
    public final ConstraintLayout constraintLayout;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(11)).setIncludes(1, new String[] { "customview_loading_fullscreen" }, new int[] { 2 }, new int[] { LayoutIds.customview_loading_fullscreen });
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.view, 3);
        // The layout has 11 views: index 1 hosts the include placed at index 2, and the ids listed
        // here land at indices 3 through 10.
        OtpBindingImpl.sViewsWithIds.put(ViewIds.txtTitle, 4);
        OtpBindingImpl.sViewsWithIds.put(ViewIds.txtMobileNumber, 5);
        OtpBindingImpl.sViewsWithIds.put(ViewIds.txtOtp, 6);
        OtpBindingImpl.sViewsWithIds.put(ViewIds.edtOtp, 7);
        OtpBindingImpl.sViewsWithIds.put(ViewIds.txtCounter, 8);
        OtpBindingImpl.sViewsWithIds.put(ViewIds.txtResend, 9);
        OtpBindingImpl.sViewsWithIds.put(ViewIds.btnAccept, 10);
    }
    
    public OtpBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // Flattens the view tree into an 11-slot array using the two tables, then hands the array
        // to the array constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, OtpBindingImpl.sIncludes, OtpBindingImpl.sViewsWithIds));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before binding, so a change flagged during
            // execution stays pending.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includedLoading);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even with no flags of its own, this binding is pending if the included loading layout
        // has unbound changes.
        return this.includedLoading.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true, and requestRebind then
            // schedules executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.includedLoading.invalidateAll();
        this.requestRebind();
    }
    
    public OtpBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 1 passed up is the count of observed fields, with slot 0 being the included binding.
        // Array indices follow the tables: for example, 10 is the accept button and 7 is the OTP
        // input.
        super(dataBindingComponent, view, 1, (MbButton1)array[10], (MbEditText1)array[7], (LoadingBindingBase)array[2], (ScalableTextView)array[8], (ScalableTextView)array[5], (ScalableTextView)array[6], (ScalableTextView)array[9], (ScalableTextView)array[4], (View)array[3]);
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.includedLoading);
        this.scrollView = (ScrollView)array[0];
        this.scrollView.setTag((Object)null);
        (this.constraintLayout = (ConstraintLayout)array[1]).setTag((Object)null);
        // Tags the root view with this binding so the binding can be found from the view later.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only field id 0, the included loading binding, is observed; any other id is ignored.
        if (n != 0) {
            return false;
        }
        return this.onLoadingStateChanged((LoadingBindingBase)o, n2);
    }
    
    private boolean onLoadingStateChanged(final LoadingBindingBase loadingBindingBase, final int n) {
        // Only change id 0 counts. It sets dirty bit 0x1 and returns true to ask for a rebind.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observers follow the same lifecycle.
        this.includedLoading.setLifecycleOwner(lifecycleOwner);
    }
}
