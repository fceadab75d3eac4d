/*
 * Binds the wage payment layout with no variables, holding an included loading binding alongside
 * the views mapBindings finds by id. The parent registers the included binding as contained and
 * passes every lifecycle step on to it: invalidateAll invalidates it, hasPendingBindings also asks
 * it, setLifecycleOwner forwards the owner, and executeBindings runs its bindings after clearing
 * the parent's own dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import co.calrato.mobile.plus.R;

/**
 * The wage payment sheet (fragment_promissory_note_wage_payment): the amounts, the card fields, the buttons by id and the included loading overlay.
 */
public class PromissoryNoteWagePaymentBinding extends FragmentPromissoryNoteWagePaymentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, the same count passed to mapBindings: the root at 0, the included
        // loading layout at 1 and the fifteen ids at 2 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits inside the view in slot 0, the root, and its binding is stored in slot
        // 1, inflated from customview_loading.
        sIncludes.setIncludes(0, new String[] {"customview_loading"}, new int[] {1}, new int[] {LayoutIds.customview_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAcceptAndPay, 2);
        sViewsWithIds.put(R.id.btnDynamicPass, 3);
        sViewsWithIds.put(R.id.etCardNumber, 4);
        sViewsWithIds.put(R.id.etCardPassword, 5);
        sViewsWithIds.put(R.id.etCvv, 6);
        sViewsWithIds.put(R.id.etExpireDate, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.tvSitadAmount, 9);
        sViewsWithIds.put(R.id.tvSitadAmountTitle, 10);
        sViewsWithIds.put(R.id.tvTaxAmount, 11);
        sViewsWithIds.put(R.id.tvTaxAmountTitle, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvTotalAmount, 14);
        sViewsWithIds.put(R.id.tvWageAmount, 15);
        sViewsWithIds.put(R.id.tvWageAmountTitle, 16);
    }

    private long mDirtyFlags = -1L;

    public PromissoryNoteWagePaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PromissoryNoteWagePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The loading binding from slot 1 is passed between the expiry date field and the text
        // views, matching the super constructor's parameter order.
        super(bindingComponent, root, 1
                , (co.calrato.mobile.plus.presentation.custom_views.MbButton1) bindings[2]
                , (co.calrato.mobile.plus.presentation.custom_views.MbButton1) bindings[3]
                , (co.calrato.mobile.plus.presentation.custom_views.MbEditText1) bindings[4]
                , (co.calrato.mobile.plus.presentation.custom_views.MbEditText1) bindings[5]
                , (co.calrato.mobile.plus.presentation.custom_views.MbEditText1) bindings[6]
                , (co.calrato.mobile.plus.presentation.custom_views.ExpireDateEditText) bindings[7]
                , (CustomviewLoadingBinding) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]);
        // Registers the included binding as part of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.loadingLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidates the included binding too, so both are dirty before the single rebind
        // request.
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the included binding counts as pending for the whole sheet, even when
        // this binding's own flag is clear.
        if (this.loadingLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the included binding observes the same lifecycle.
        this.loadingLayout.setLifecycleOwner(owner);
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
        // Runs the included binding's pending work after the parent's flag is cleared, outside the
        // lock.
        executeBindingsOn(this.loadingLayout);
    }
}
