/*
 * Holds references to the eight views of a row_loan list row. There are no variables or
 * expressions, so an adapter must set every text and click listener. invalidateAll and
 * executeBindings only set and clear a one-bit dirty flag, and inflate is how a row binding is
 * created.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.R;

/**
 * Binding of row_loan: a loan contract in the list (status, tracking code with copy and PDF
 * buttons, the applicant's national code and sign date).
 */
public class LoanItemBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemContainer, 0);
        sViewsWithIds.put(R.id.tvStatus, 1);
        sViewsWithIds.put(R.id.tvTrackingCode, 2);
        sViewsWithIds.put(R.id.btnCopy, 3);
        sViewsWithIds.put(R.id.btnEdit, 4);
        sViewsWithIds.put(R.id.tvOwnerTitle, 5);
        sViewsWithIds.put(R.id.tvNationalCode, 6);
        sViewsWithIds.put(R.id.tvSignDate, 7);
    }

    public final LinearLayout itemContainer;

    public final TextView tvStatus;

    public final TextView tvTrackingCode;

    public final ImageView btnCopy;

    public final ImageView btnEdit;

    public final TextView tvOwnerTitle;

    public final TextView tvNationalCode;

    public final TextView tvSignDate;

    /**
     * All bits are set until the constructor's invalidateAll assigns bit 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LoanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each index 0 to 7 mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
        // when the binding is built.
        this.itemContainer = (LinearLayout) bindings[0];
        this.tvStatus = (TextView) bindings[1];
        this.tvTrackingCode = (TextView) bindings[2];
        this.btnCopy = (ImageView) bindings[3];
        this.btnEdit = (ImageView) bindings[4];
        this.tvOwnerTitle = (TextView) bindings[5];
        this.tvNationalCode = (TextView) bindings[6];
        this.tvSignDate = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LoanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates row_loan with no binding component; attachToRoot decides whether the row is
        // added to root at once.
        return new LoanItemBinding(null, inflater.inflate(LayoutIds.row_loan, root, attachToRoot));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: bit 1 stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
