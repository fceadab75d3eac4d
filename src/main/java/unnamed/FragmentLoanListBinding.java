package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import co.calrato.mobile.plus.presentation.custom_views.segmentedbutton.SegmentedButtonGroup;

/**
 * The loan contracts list's views (fragment_loan_list): the two tabs, the list, the empty state and
 * the refresh indicator.
 */
public abstract class FragmentLoanListBinding extends ViewDataBinding {
    public final LottieAnimationView emptyAnimationView;
    public final TextView emptyStateView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final SegmentedButtonGroup tabs;

    public FragmentLoanListBinding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView emptyAnimationView, TextView emptyStateView, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh, SegmentedButtonGroup tabs) {
        super(bindingComponent, root, localFieldCount);
        this.emptyAnimationView = emptyAnimationView;
        this.emptyStateView = emptyStateView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tabs = tabs;
    }
}
