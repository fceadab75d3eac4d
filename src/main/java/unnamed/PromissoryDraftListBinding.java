/*
 * Binds the draft list layout without any variables: mapBindings finds the views by id and the
 * constructor hands them, cast to their types, to RefreshListBinding, which holds them. A single
 * dirty flag tracks whether a rebind is pending. The constructor maps the views, tags the root and
 * marks everything dirty; invalidateAll, hasPendingBindings and executeBindings then set, test and
 * clear that flag under the binding's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.R;

/**
 * The draft list (fragment_promissory_draft_list): the refresh layout (the root), the list, the empty animation and title, by id.
 */
public class PromissoryDraftListBinding extends RefreshListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array mapBindings returns; slot 0 is the root, the
        // refresh layout, which is why it is passed from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieAnimation, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.listTitle, 4);
    }

    private long mDirtyFlags = -1L;

    public PromissoryDraftListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PromissoryDraftListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // After the root's layout tag is cleared above, this ties the binding to its root view so
        // it can be looked up from that view.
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
        // No variables exist, so any id is ignored and reported as set.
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
