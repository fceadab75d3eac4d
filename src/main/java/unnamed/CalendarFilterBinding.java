/*
 * Binds the views of one inflated layout. A static table maps fourteen view ids to slots 1 to 14,
 * mapBindings fills a 15-slot array with slot 0 read as the root ConstraintLayout, and the second
 * constructor hands the typed views to the base class. No expressions are bound, so invalidateAll
 * only marks the binding stale and executeBindings only clears that mark.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CalendarFilterBinding extends CalendarFilterBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is the slot in the bindings array where mapBindings places the view with that id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.view2, 1);
        sViewsWithIds.put(ViewIds.txtStartDate, 2);
        sViewsWithIds.put(ViewIds.txtEndDate, 3);
        sViewsWithIds.put(ViewIds.liStart, 4);
        sViewsWithIds.put(ViewIds.txtStartYear, 5);
        sViewsWithIds.put(ViewIds.txtStartMonth, 6);
        sViewsWithIds.put(ViewIds.txtStartDay, 7);
        sViewsWithIds.put(ViewIds.ivStartCalender, 8);
        sViewsWithIds.put(ViewIds.liEnd, 9);
        sViewsWithIds.put(ViewIds.txtEndYear, 10);
        sViewsWithIds.put(ViewIds.txtEndMonth, 11);
        sViewsWithIds.put(ViewIds.txtEndDay, 12);
        sViewsWithIds.put(ViewIds.ivEndCalender, 13);
        sViewsWithIds.put(ViewIds.btnGetInvoices, 14);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CalendarFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CalendarFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order, so slot 14 comes
        // first and slot 1 last; each slot's view must be of the cast type or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (co.calrato.mobile.plus.presentation.custom_views.MbButton1) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind once the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The value is ignored and true is returned for any variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
