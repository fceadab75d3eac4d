/*
 * Binds a card-removal layout through AndroidX data binding with no variables. A text view and an
 * image view sit in slots 1 and 2 of the three-slot array from mapBindings, and the root
 * ConstraintLayout sits in slot 0. Construction tags the root and queues one rebind, after which
 * executeBindings only clears the dirty flag.
 */
package unnamed;

import co.calrato.mobile.plus.R.id;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardRemoveBinding extends LayoutBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(id.txtCardRemove, 1);
        sViewsWithIds.put(id.imgCardRemove, 2);
    }

    public CardRemoveBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public CardRemoveBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes the image from slot 2 before the text from slot 1, so the argument
        // order follows the superclass parameters, not the slot numbers.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        this.root.setTag(null);
        setRootTag(view);
        // Sets the dirty flag to 1, so hasPendingBindings reports true until the next
        // executeBindings.
        invalidateAll();
    }
}
