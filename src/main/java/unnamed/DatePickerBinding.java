/*
 * Binds a date-picker layout whose ConstraintLayout root holds a start row with year, month and
 * day texts, a calendar icon, a divider view and a button. Views are looked up once through
 * mapBindings into an eight-slot array. They are handed to the superclass, and the root is kept
 * here. There are no variables or field observers, so the dirty-flag word only tracks whether
 * executeBindings has run since the last invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DatePickerBinding extends DatePickerBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the order of these lines. Slot 0 is the root, which is found without
        // an id.
        sViewsWithIds.put(ViewIds.view, 1);
        sViewsWithIds.put(ViewIds.liStart, 2);
        sViewsWithIds.put(ViewIds.txtStartYear, 3);
        sViewsWithIds.put(ViewIds.txtStartMonth, 4);
        sViewsWithIds.put(ViewIds.txtStartDay, 5);
        sViewsWithIds.put(ViewIds.ivStartCalender, 6);
        sViewsWithIds.put(ViewIds.btnGetDate, 7);
    }

    @NotNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits dirty, until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public DatePickerBinding(@Nullable DataBindingComponent bindingComponent, @NotNull View root) {
        // 8 is the array size: the root plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order 7, 6, 2, 5, 4, 3, 1. The button comes first and
        // the divider view last, so a slot swap here silently mismatches view types.
        super(bindingComponent, root, 0, (MbButton1) bindings[7], (ImageView) bindings[6], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[1]);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        this.rootLayout = layout;
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every id falls to the default and no change triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
