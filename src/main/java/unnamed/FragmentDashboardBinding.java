package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * The dashboard's views (fragment_dashboard_new): the three cards, the profile button, the user's
 * name and the refresh indicator.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
    public final DashboardCardBinding contractSignatureCard;
    public final DashboardCardBinding digitalSignatureCard;
    public final ImageView profileButton;
    public final DashboardCardBinding promissoryNoteCard;
    public final SwipeRefreshLayout swipeRefresh;
    public final ScalableTextView txtFullName;

    public FragmentDashboardBinding(Object bindingComponent, View root, int localFieldCount,
            DashboardCardBinding contractSignatureCard, DashboardCardBinding digitalSignatureCard,
            ImageView profileButton, DashboardCardBinding promissoryNoteCard, SwipeRefreshLayout swipeRefresh,
            ScalableTextView txtFullName) {
        super(bindingComponent, root, localFieldCount);
        this.contractSignatureCard = contractSignatureCard;
        this.digitalSignatureCard = digitalSignatureCard;
        this.profileButton = profileButton;
        this.promissoryNoteCard = promissoryNoteCard;
        this.swipeRefresh = swipeRefresh;
        this.txtFullName = txtFullName;
    }
}
