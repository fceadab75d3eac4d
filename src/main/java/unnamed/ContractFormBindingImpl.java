/*
 * Binds a contract form layout whose root is a ScrollView and which has no variables and no
 * observed fields. The static id table maps ten view ids to slots 1 to 10 of the array that
 * mapBindings fills, and slot 0 holds the root. The second constructor casts those slots into the
 * superclass fields. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the object's lock. Since there are no binding expressions, executing only clears the flag.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContractFormBindingImpl extends FormBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are positions in the bindings array. Each must stay below the size 11
        // passed to mapBindings and match the index cast in the second constructor; for example,
        // btnAccept in slot 9 becomes the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.g1, 1);
        sViewsWithIds.put(ViewIds.txtTitle, 2);
        sViewsWithIds.put(ViewIds.txtTitle_g, 3);
        sViewsWithIds.put(ViewIds.lv_sepah, 4);
        sViewsWithIds.put(ViewIds.imageView15, 5);
        sViewsWithIds.put(ViewIds.txtDestName, 6);
        sViewsWithIds.put(ViewIds.view7, 7);
        sViewsWithIds.put(ViewIds.edtContractNumber, 8);
        sViewsWithIds.put(ViewIds.btnAccept, 9);
        sViewsWithIds.put(ViewIds.cfForgotPasswordContainer, 10);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootScroll;

    public ContractFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0 for the root plus slots 1 to 10. sIncludes is null because no
        // other layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ContractFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which is why onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (co.calrato.mobile.plus.presentation.custom_views.MbButton1) bindings[9]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[10]
            , (co.calrato.mobile.plus.presentation.custom_views.MbEditText1) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[6]
            , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[2]
            , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id reports true.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
