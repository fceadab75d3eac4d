/*
 * Binds the draft row layout as view references only: it declares no variables and observes no
 * fields. The static id table tells mapBindings which slot of a ten-entry array each view fills.
 * The private constructor then casts the slots and hands them to RowPromissoryDraftBinding in that
 * class's parameter order. Rebinding is tracked by one dirty bit: invalidateAll sets it, and
 * executeBindings clears it with no other work to do.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.R;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * A draft row's binding (row_promissory_draft) over the views RowPromissoryDraftBinding names.
 */
public class RowPromissoryDraftBindingImpl extends RowPromissoryDraftBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is left for the root, which the
        // constructor casts to CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstText, 1);
        sViewsWithIds.put(R.id.secondText, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.dividerTop, 4);
        sViewsWithIds.put(R.id.dividerBottom, 5);
        sViewsWithIds.put(R.id.rootLayout, 6);
        sViewsWithIds.put(R.id.thirdText, 7);
        sViewsWithIds.put(R.id.fourthText, 8);
        sViewsWithIds.put(R.id.fifthText, 9);
    }

    private long mDirtyFlags = -1L;

    public RowPromissoryDraftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root in slot 0 plus the nine ids in slots 1 to 9. A new id
        // needs its own slot here and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RowPromissoryDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's order, which puts the root card
        // third, between the second text and the icon.
        super(bindingComponent, root, 0
                , (ScalableTextView) bindings[1]
                , (ScalableTextView) bindings[2]
                , (CardView) bindings[0]
                , (ImageView) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (ScalableTextView) bindings[7]
                , (ScalableTextView) bindings[8]
                , (ScalableTextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings stays true until the first executeBindings.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
