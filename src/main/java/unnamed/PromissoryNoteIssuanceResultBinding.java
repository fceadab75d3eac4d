/*
 * Binds the issuance result layout with no variables: mapBindings finds the three views that have
 * ids, and the constructor stores them in final fields. One dirty flag records whether a rebind is
 * pending. The constructor maps and stores the views, tags the root, then marks the binding dirty;
 * executeBindings only clears the flag, since nothing is bound from data.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.R;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;
import com.google.android.material.button.MaterialButton;

/**
 * The issued note's result (fragment_promissory_note_issuance_result): the result message and the PDF and share buttons.
 */
public class PromissoryNoteIssuanceResultBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array mapBindings returns; slot 0 is the root, which has no
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resultMessageText, 1);
        sViewsWithIds.put(R.id.seePdfButton, 2);
        sViewsWithIds.put(R.id.shareButton, 3);
    }

    public final ScalableTextView resultMessageText;
    public final MaterialButton seePdfButton;
    public final MaterialButton shareButton;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 1; 0
     * means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public PromissoryNoteIssuanceResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PromissoryNoteIssuanceResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.resultMessageText = (ScalableTextView) bindings[1];
        this.seePdfButton = (MaterialButton) bindings[2];
        this.shareButton = (MaterialButton) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only inside blocks synchronized on the binding, so
        // invalidateAll and executeBindings don't race.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
