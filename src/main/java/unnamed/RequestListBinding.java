/*
 * Binds a refreshable request list screen with no variables or observed fields. Its views are a
 * segmented button group, a recycler view, a load-more progress view, an animation and a no-data
 * text. mapBindings fills a six-slot array from viewIds, and the array constructor casts each slot
 * for BaseRequestListBinding. dirtyFlags is kept under the instance lock: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;
import co.calrato.mobile.plus.presentation.custom_views.segmentedbutton.SegmentedButtonGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.hmomeni.progresscircula.ProgressCircula;

public class RequestListBinding extends BaseRequestListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The five ids take slots 1 to 5; slot 0 is the root swipe-refresh layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ViewIds.bgSdContainer, 1);
        viewIds.put(ViewIds.rvPromissoryNote, 2);
        viewIds.put(ViewIds.loadMoreProgressBar, 3);
        viewIds.put(ViewIds.animation_view, 4);
        viewIds.put(ViewIds.txt_no_data, 5);
    }
    public long dirtyFlags = -1L;
    public RequestListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    public RequestListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order: animation (4), segmented group (1), progress
        // (3), list (2), root (0), no-data text (5).
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[4]
                , (SegmentedButtonGroup) bindings[1]
                , (ProgressCircula) bindings[3]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[0]
                , (ScalableTextView) bindings[5]
        );
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are defined, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change is acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
