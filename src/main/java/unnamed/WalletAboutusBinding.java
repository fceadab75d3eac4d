/*
 * Data binding for the about-us screen. mapBindings fills seven slots from the layout, and the
 * constructor casts them into the base fields and registers the three included rows as child
 * bindings. It then invalidates everything. No variables are bound, so invalidation, pending
 * checks and execution only clear this binding's flags and pass the same calls on to the three
 * rows.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.R;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * The wallet about-us screen (fragment_wallet_aboutus): logo, title, subtitle and three included
 * row_fast_service contact rows (address, phone, website).
 */
public class WalletAboutusBinding extends ViewBindingBase2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 3 are the included rows, and 4 to 6 are the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three includes under the root go to slots 1, 2 and 3, all inflated from
        // row_fast_service.
        sIncludes.setIncludes(0, new String[]{"row_fast_service", "row_fast_service", "row_fast_service"},
                new int[]{1, 2, 3}, new int[]{LayoutIds.row_fast_service, LayoutIds.row_fast_service, LayoutIds.row_fast_service});
        sViewsWithIds = new SparseIntArray();
        // Views found by id are placed in slots 4, 5 and 6, which the constructor casts to
        // ImageView and ScalableTextView.
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.subtitleView, 6);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public WalletAboutusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WalletAboutusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 3. Each slot cast must match the layout's view type, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 3, (ConstraintImageBinding) bindings[1], (ConstraintImageBinding) bindings[2],
                (ConstraintImageBinding) bindings[3], (ImageView) bindings[4], (ScalableTextView) bindings[5],
                (ScalableTextView) bindings[6]);
        // The included rows become children, so their bindings are invalidated and executed along
        // with this one.
        setContainedBinding(this.primaryButton);
        setContainedBinding(this.secondaryButton);
        setContainedBinding(this.tertiaryButton);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings.
            mDirtyFlags = 0x8L;
        }
        primaryButton.invalidateAll();
        secondaryButton.invalidateAll();
        tertiaryButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that invalidateAll and executeBindings use for the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's flags clear, it still reports pending while any row has work.
        return primaryButton.hasPendingBindings() || secondaryButton.hasPendingBindings() || tertiaryButton.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist: every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the rows run, so an invalidateAll that comes after
            // this still schedules the next pass.
            mDirtyFlags = 0;
        }
        // Runs each row's pending bindings now, in row order.
        executeBindingsOn(primaryButton);
        executeBindingsOn(secondaryButton);
        executeBindingsOn(tertiaryButton);
    }
}
