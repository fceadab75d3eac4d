/*
 * Wires an input-field layout's views into a binding that holds no data. The constructor fills a
 * 10-slot array from the inflated views and passes the typed views to the base binding. It also
 * keeps the root ConstraintLayout itself. One dirty-flag word, guarded by the binding's own
 * monitor, is the only mutable state; invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.BaseMbEditText;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class InputFieldBinding3 extends BaseInputFieldBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public final ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released; the flag is already set, so hasPendingBindings
        // reports true.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Accepts every variable id without storing it, so there is never anything to bind.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots 1 to 9 come from this table and slot 0 is the root, which is why mapBindings is
        // asked for 10 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.errorTv, 1);
        sparseIntArray.put(ViewIds.imgInfo, 2);
        sparseIntArray.put(ViewIds.txtTitle, 3);
        sparseIntArray.put(ViewIds.cfHeaderContainer, 4);
        sparseIntArray.put(ViewIds.clInputContainer, 5);
        sparseIntArray.put(ViewIds.imgRightIcon, 6);
        sparseIntArray.put(ViewIds.edtInput, 7);
        sparseIntArray.put(ViewIds.imgLeftIcon, 8);
        sparseIntArray.put(ViewIds.infoTv, 9);
    }

    public InputFieldBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, viewsWithIds));
    }

    public InputFieldBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the view at its slot. Slot 4 is cfHeaderContainer, cast to Flow,
        // and slot 7 is edtInput, cast to BaseMbEditText.
        super(dataBindingComponent, view, 0, (Flow) objArr[4], (ConstraintLayout) objArr[5], (BaseMbEditText) objArr[7], (ScalableTextView) objArr[1], (ImageView) objArr[2], (ImageView) objArr[8], (ImageView) objArr[6], (TextView) objArr[9], (ScalableTextView) objArr[3]);
        this.mDirtyFlags = -1L;
        // Slot 0 holds the root view, which the base call does not take, so this class keeps it as
        // rootLayout and resets its tag.
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
