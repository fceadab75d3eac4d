/*
 * View binding for a layout holding a RecyclerView and a plain view, with no bound variables.
 * mapBindings fills a three-slot array: slot 0 is the root, and slots 1 and 2 are the ids listed
 * in sViewsWithIds. The second constructor passes those views to the superclass.
 */
package unnamed;

import co.calrato.mobile.plus.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class PersonalityTypeBinding extends RecyclerItemBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 1);
        sViewsWithIds.put(R.id.rvPersonalityType, 2);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so a binding pass is reported as pending until executeBindings
     * clears it. invalidateAll sets it again under the same lock and requests a rebind.
     */
    public long pendingFlags = -1;

    public PersonalityTypeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    public PersonalityTypeBinding(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        // The RecyclerView in slot 2 comes before the view in slot 1, matching the order of the
        // superclass constructor's parameters.
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[2], (View) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
