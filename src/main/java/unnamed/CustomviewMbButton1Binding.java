/*
 * Data binding for the button layout. Four views, looked up by id, fill slots 0 to 3 of the array
 * mapBindings returns, and the constructor casts each slot to its declared view type. There are no
 * variables and no observed fields, so a rebind only resets the dirty flag. Callers set text and
 * icons on the exposed views themselves.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.R;

/**
 * Binding of customview_mb_button1: the button's container, its text and its two optional icons.
 */
public class CustomviewMbButton1Binding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root container.
        sViewsWithIds = new SparseIntArray();
        // mapBindings also puts the root in slot 0, so clParent's id has to be on the root for the
        // two to agree.
        sViewsWithIds.put(ViewIds.clParent, 0);
        sViewsWithIds.put(R.id.tvText, 1);
        sViewsWithIds.put(R.id.ivLeftIcon, 2);
        sViewsWithIds.put(R.id.ivRightIcon, 3);
    }

    public final ConstraintLayout clParent;

    public final TextView tvText;

    public final ImageView ivLeftIcon;

    public final ImageView ivRightIcon;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public CustomviewMbButton1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must be the highest slot plus one. A view missing from the layout leaves its
        // slot null, and a Java cast lets null through, so that field would be null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CustomviewMbButton1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view in the layout has another type than the
        // one declared here.
        this.clParent = (ConstraintLayout) bindings[0];
        this.tvText = (TextView) bindings[1];
        this.ivLeftIcon = (ImageView) bindings[2];
        this.ivRightIcon = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks the pending rebind.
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
        // Every variable id is reported as set, and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is all a rebind does here, and it makes hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
