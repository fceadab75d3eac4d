/*
 * Binds the login header layout. The root view is scanned once for the views listed in
 * VIEWS_WITH_IDS, and the resulting array slots are passed by index to the DetailItemBinding
 * constructor. The binding has no variables or observed fields, so its only binding work is
 * clearing dirtyFlags. invalidateAll sets that flag and hasPendingBindings reads it, both under
 * the same lock.
 */
package unnamed;

import co.calrato.mobile.plus.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class LoginHeaderBinding extends DetailItemBinding{

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        // Each value is the slot in the bindings array where mapBindings places that view; slot 0
        // holds the root layout.
        VIEWS_WITH_IDS.put(R.id.incLogoView, 1);
        VIEWS_WITH_IDS.put(R.id.txtServiceName, 2);
        VIEWS_WITH_IDS.put(R.id.txtForgotPassword, 3);
        VIEWS_WITH_IDS.put(R.id.guideline5, 4);
    }

    public LoginHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 is the array size: slot 0 for the root and slots 1 to 4 for the mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public LoginHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The arguments follow the base constructor's order, not slot order: the guideline in slot
        // 4 comes first, then the image in slot 1.
        super(bindingComponent, root, 0
        , (Guideline) bindings[4]
        ,(ImageView)bindings[1]
        , (ScalableTextView) bindings[3]
        , (ScalableTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so hasPendingBindings reports true until executeBindings runs
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, although the value is not stored.
        return true;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            // Nothing is bound here; clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            dirtyFlags = 0;
        }

    }
}
