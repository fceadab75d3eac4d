/*
 * Finds the five views of the loan list layout once, when the binding is built, and keeps them in
 * final fields for the screen to use. The static id table tells mapBindings which array slot each
 * id fills, and slot 0 is always the root, the SwipeRefreshLayout. There are no layout variables
 * or observable fields, so the dirty flag only records whether the pending rebind has run;
 * executeBindings clears it and sets nothing on the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import co.calrato.mobile.plus.R;
import co.calrato.mobile.plus.presentation.custom_views.segmentedbutton.SegmentedButtonGroup;
import com.airbnb.lottie.LottieAnimationView;

/**
 * The loan contracts list's views (fragment_loan_list): the two tabs, the list, the empty state and the refresh indicator.
 */
public class FragmentLoanListBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings reserves index 0 for the root. These numbers
        // must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyAnimationView, 1);
        sViewsWithIds.put(R.id.emptyStateView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tabs, 4);
    }

    public final SwipeRefreshLayout swipeRefresh;
    public final LottieAnimationView emptyAnimationView;
    public final TextView emptyStateView;
    public final RecyclerView recyclerView;
    public final SegmentedButtonGroup tabs;
    private long mDirtyFlags = -1L;

    public FragmentLoanListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentLoanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.emptyAnimationView = (LottieAnimationView) bindings[1];
        this.emptyStateView = (TextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.tabs = (SegmentedButtonGroup) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
