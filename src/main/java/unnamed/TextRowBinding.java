/*
 * Binds a row of four text views through AndroidX data binding with no variables. The static table
 * puts the four IDs in slots 1 to 4 of the five-slot array from mapBindings, and slot 0 is the
 * root ConstraintLayout. Construction hands the text views to the superclass in slot order, keeps
 * the root, tags it and queues one rebind, after which executeBindings only resets the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextRowBinding extends TextRowLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // These IDs come from ViewIds rather than from the app's R.id class that the other
        // bindings use.
        sViewsWithIds.put(ViewIds.text1, 1);
        sViewsWithIds.put(ViewIds.text2, 2);
        sViewsWithIds.put(ViewIds.text3, 3);
        sViewsWithIds.put(ViewIds.text4, 4);
    }

    public TextRowBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public TextRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }
}
