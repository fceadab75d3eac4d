/*
 * Binds the issuance review layout with no variables: mapBindings finds the thirteen views by id,
 * and the constructor passes them, cast to their types, to
 * FragmentPromissoryNoteIssuanceReviewBinding, which holds them. A single dirty flag, guarded by
 * the binding's lock, is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings. Nothing else is bound, so a rebind only clears that flag.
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
 * The issuance review (fragment_promissory_note_issuance_review): the note's texts, the confirmation box and the three buttons, by id.
 */
public class PromissoryNoteIssuanceReviewBinding extends FragmentPromissoryNoteIssuanceReviewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 13 in alphabetical order of the ids, and the super constructor's
        // arguments must follow the same numbering; for example, slot 4 is the CheckBox and slot 8
        // the edit button.
        sViewsWithIds.put(R.id.acceptButton, 1);
        sViewsWithIds.put(R.id.amountText, 2);
        sViewsWithIds.put(R.id.bankNameText, 3);
        sViewsWithIds.put(R.id.confirmCheckBox, 4);
        sViewsWithIds.put(R.id.dateText, 5);
        sViewsWithIds.put(R.id.descriptionText, 6);
        sViewsWithIds.put(R.id.dueDateText, 7);
        sViewsWithIds.put(R.id.editButton, 8);
        sViewsWithIds.put(R.id.payeeNameText, 9);
        sViewsWithIds.put(R.id.payerIdText, 10);
        sViewsWithIds.put(R.id.payerNameText, 11);
        sViewsWithIds.put(R.id.recipientText, 12);
        sViewsWithIds.put(R.id.seeDraftButton, 13);
    }

    private long mDirtyFlags = -1L;

    public PromissoryNoteIssuanceReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus the thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PromissoryNoteIssuanceReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are tracked, so onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0
                , (co.calrato.mobile.plus.presentation.custom_views.MbButton1) bindings[1]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[2]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[3]
                , (android.widget.CheckBox) bindings[4]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[5]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[6]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[7]
                , (co.calrato.mobile.plus.presentation.custom_views.MbButton1) bindings[8]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[9]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[10]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[11]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[12]
                , (co.calrato.mobile.plus.presentation.custom_views.MbButton1) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, the root is tagged with this binding so it can
        // be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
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
