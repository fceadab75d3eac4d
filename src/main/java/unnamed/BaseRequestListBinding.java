/*
 * Abstract holder of view references: a subclass finds the views and passes them in, and code
 * typed against this base reaches them without knowing which subclass it has. Every field is
 * public and final, so callers can read the views but never replace them.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;
import co.calrato.mobile.plus.presentation.custom_views.segmentedbutton.SegmentedButtonGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.hmomeni.progresscircula.ProgressCircula;

/**
 * Views of a request list screen under the names the list fragments read: the tabs, the list with
 * its refresh layout and load-more progress, and the empty state.
 */
public abstract class BaseRequestListBinding extends ViewDataBinding {
    public final LottieAnimationView emptyAnimation;

    public final SegmentedButtonGroup tabs;

    /**
     * A circular progress view from a separate library, distinct from the refresh layout's own
     * spinner.
     */
    public final ProgressCircula loadMoreProgressBar;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final ScalableTextView emptyText;

    protected BaseRequestListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LottieAnimationView emptyAnimation, SegmentedButtonGroup tabs, ProgressCircula loadMoreProgressBar,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ScalableTextView emptyText) {
        // Arguments are stored as given, in the order listed, and localFieldCount goes to
        // ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.emptyAnimation = emptyAnimation;
        this.tabs = tabs;
        this.loadMoreProgressBar = loadMoreProgressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }
}
