/*
 * Finds the card's views once: mapBindings puts the root in slot 0 and each listed id in its slot,
 * and the constructor keeps them as public final fields. Unlike RowFastServiceBinding, it extends
 * ViewDataBinding directly and declares its own fields. Nothing here writes to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.R;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * A service card (row_fast_service_new): the card (the root), its icon, title and detail.
 */
public class RowFastServiceNewBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must match the casts in the private constructor. For example, txtTitle is
        // slot 2 and is read as bindings[2].
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtDetail, 3);
    }

    /**
     * The root view, the same one getRoot returns, typed as ConstraintLayout.
     */
    public final ConstraintLayout cardContainer;
    public final ImageView imgIcon;
    public final ScalableTextView txtTitle;
    public final ScalableTextView txtDetail;
    private long mDirtyFlags = -1L;

    public RowFastServiceNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowFastServiceNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields. Each cast below throws ClassCastException if the layout
        // declares another view type under that id.
        super(bindingComponent, root, 0);
        this.cardContainer = (ConstraintLayout) bindings[0];
        this.imgIcon = (ImageView) bindings[1];
        this.txtTitle = (ScalableTextView) bindings[2];
        this.txtDetail = (ScalableTextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the first pass as due; that pass only clears the flag.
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
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables; any id is reported as set and is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass. Whoever holds the binding sets the icon and the
            // texts.
            mDirtyFlags = 0L;
        }
    }
}
