/*
 * Binds the dashboard layout without binding expressions: mapBindings finds the views by id, each
 * card's view is wrapped in its own DashboardCardBinding, and the dirty flags only record a
 * pending rebind that executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import co.calrato.mobile.plus.R;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * The dashboard's views (fragment_dashboard_new): the three cards, the profile button, the user's name and the refresh indicator.
 */
public class FragmentDashboardBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 by view id; slot 0 is the root, the SwipeRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contract_signature_card, 1);
        sViewsWithIds.put(R.id.digital_signature_card, 2);
        sViewsWithIds.put(R.id.profile_button, 3);
        sViewsWithIds.put(R.id.promissory_note_card, 4);
        sViewsWithIds.put(R.id.txt_full_name, 5);
    }

    public final SwipeRefreshLayout swipeRefresh;
    public final DashboardCardBinding contractSignatureCard;
    public final DashboardCardBinding digitalSignatureCard;
    public final ImageView profileButton;
    public final DashboardCardBinding promissoryNoteCard;
    public final ScalableTextView txtFullName;
    /**
     * Starts with all bits set, so the binding counts as dirty before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        // The cards are found as plain views, so each gets a DashboardCardBinding bound onto it
        // rather than a contained binding; they therefore take no part in this binding's
        // invalidateAll or hasPendingBindings.
        this.contractSignatureCard = DashboardCardBinding.bind((View) bindings[1]);
        this.digitalSignatureCard = DashboardCardBinding.bind((View) bindings[2]);
        this.profileButton = (ImageView) bindings[3];
        this.promissoryNoteCard = DashboardCardBinding.bind((View) bindings[4]);
        this.txtFullName = (ScalableTextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be looked up from that view later.
        setRootTag(root);
        // Leaves a rebind pending from the start.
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
        // Nothing observable is bound, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, a rebind only clears the flags.
            mDirtyFlags = 0L;
        }
    }
}
