/*
 * Binds the views of one inflated layout. A static table maps fourteen view ids to slots 1 to 14,
 * mapBindings fills a 15-slot array whose slot 0 is read as the root ScrollView, and the second
 * constructor passes the typed views to the base class. No expressions are bound, so invalidateAll
 * only sets the dirty flag and requests a rebind, and executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RegisterFormBinding extends RegisterFormBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is the bindings-array slot where mapBindings puts the view with that id; slot
     * numbers must agree with the casts in the second constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.g1, 1);
        sViewsWithIds.put(ViewIds.g2, 2);
        sViewsWithIds.put(ViewIds.ivDialogIcon, 3);
        sViewsWithIds.put(ViewIds.txtShahkarTitle, 4);
        sViewsWithIds.put(ViewIds.registerNationalCodeInput, 5);
        sViewsWithIds.put(ViewIds.registerPhoneNumberInput, 6);
        sViewsWithIds.put(ViewIds.edtUsername, 7);
        sViewsWithIds.put(ViewIds.edtPassword, 8);
        sViewsWithIds.put(ViewIds.edtConfirmPassword, 9);
        sViewsWithIds.put(ViewIds.cfShahkarInputContainer, 10);
        sViewsWithIds.put(ViewIds.clForeigners, 11);
        sViewsWithIds.put(ViewIds.switchFavorite, 12);
        sViewsWithIds.put(ViewIds.txtBiometric, 13);
        sViewsWithIds.put(ViewIds.btnSubmit, 14);
    }
    // views
    public final android.widget.ScrollView scrollRoot;

    public RegisterFormBinding(DataBindingComponent bindingComponent, View root) {
        // 15 covers the fourteen mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public RegisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: slot 14 first, then
        // 10, 11, 9, 8, 7, 1, 2, 3, 5, 6, 12, 13 and 4; a view of another type in any slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (co.calrato.mobile.plus.presentation.custom_views.MbButton1) bindings[14]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (co.calrato.mobile.plus.presentation.custom_views.PasswordEditText) bindings[9]
            , (co.calrato.mobile.plus.presentation.custom_views.PasswordEditText) bindings[8]
            , (co.calrato.mobile.plus.presentation.custom_views.MbEditText1) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (co.calrato.mobile.plus.presentation.custom_views.MbEditText1) bindings[5]
            , (co.calrato.mobile.plus.presentation.custom_views.MbEditText1) bindings[6]
            , (com.suke.widget.SwitchButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[4]
            );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then ties this binding to the
        // root view.
        this.scrollRoot.setTag(null);
        setRootTag(root);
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
            // Pending work exists from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and its value ignored.
        boolean variableSet = true;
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
