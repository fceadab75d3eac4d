/*
 * Binds the guarantee inquiry result layout with no binding expressions: mapBindings finds the
 * twelve views by id, the constructor stores them in final fields, and the dirty flags only record
 * that a rebind is pending until executeBindings clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.R;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * The note to guarantee (fragment_guarantee_inquiry_result): its details, the confirmation box and the accept button.
 */
public class FragmentGuaranteeInquiryResultBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot from 1 to 12; slot 0 is kept for the root, which is not
        // stored as a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountText, 1);
        sViewsWithIds.put(R.id.issuerNameText, 2);
        sViewsWithIds.put(R.id.issuerIdText, 3);
        sViewsWithIds.put(R.id.dueDateText, 4);
        sViewsWithIds.put(R.id.treasurySerialText, 5);
        sViewsWithIds.put(R.id.receiverNameText, 6);
        sViewsWithIds.put(R.id.receiverIdText, 7);
        sViewsWithIds.put(R.id.paymentPlaceText, 8);
        sViewsWithIds.put(R.id.descriptionText, 9);
        sViewsWithIds.put(R.id.issueDateText, 10);
        sViewsWithIds.put(R.id.confirmCheckBox, 11);
        sViewsWithIds.put(R.id.acceptButton, 12);
    }

    public final ScalableTextView amountText;
    public final ScalableTextView issuerNameText;
    public final ScalableTextView issuerIdText;
    public final ScalableTextView dueDateText;
    public final ScalableTextView treasurySerialText;
    public final ScalableTextView receiverNameText;
    public final ScalableTextView receiverIdText;
    public final ScalableTextView paymentPlaceText;
    public final ScalableTextView descriptionText;
    public final ScalableTextView issueDateText;
    public final CheckBox confirmCheckBox;
    public final MbButton1 acceptButton;
    /**
     * All bits set at first, so hasPendingBindings is true even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentGuaranteeInquiryResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root and the twelve views with ids; the count must be the largest
        // slot plus one, so slot 12 needs 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentGuaranteeInquiryResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0: no observable fields are tracked.
        super(bindingComponent, root, 0);
        // Each cast reads the slot given in sViewsWithIds, so a slot number changed there must
        // change here too.
        this.amountText = (ScalableTextView) bindings[1];
        this.issuerNameText = (ScalableTextView) bindings[2];
        this.issuerIdText = (ScalableTextView) bindings[3];
        this.dueDateText = (ScalableTextView) bindings[4];
        this.treasurySerialText = (ScalableTextView) bindings[5];
        this.receiverNameText = (ScalableTextView) bindings[6];
        this.receiverIdText = (ScalableTextView) bindings[7];
        this.paymentPlaceText = (ScalableTextView) bindings[8];
        this.descriptionText = (ScalableTextView) bindings[9];
        this.issueDateText = (ScalableTextView) bindings[10];
        this.confirmCheckBox = (CheckBox) bindings[11];
        this.acceptButton = (MbButton1) bindings[12];
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves a rebind pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag in use; any non-zero value counts as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writers, so a flag set from another thread is seen
            // here.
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
        // No observable field is bound, so none can ask for a rebind.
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
