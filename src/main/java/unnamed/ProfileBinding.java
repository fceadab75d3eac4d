/*
 * Binds the profile screen layout. mapBindings fills a 21-slot array from the root view using
 * VIEWS_WITH_IDS. The constructor passes those slots to ProfileBindingBase in that class's
 * parameter order and keeps slot 0 as the root layout. There are no variables or observed fields,
 * so binding only clears dirtyFlags. invalidateAll sets that flag and hasPendingBindings reads it,
 * both under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;

import co.calrato.mobile.plus.R;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class ProfileBinding extends ProfileBindingBase{

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Each value is the slot where mapBindings puts that view; slots 1 to 20 are the mapped
        // views and slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.g1, 1);
        VIEWS_WITH_IDS.put(R.id.cl_menu, 2);
        VIEWS_WITH_IDS.put(R.id.g2, 3);
        VIEWS_WITH_IDS.put(R.id.txtName, 4);
        VIEWS_WITH_IDS.put(R.id.nationalCode_lbl, 5);
        VIEWS_WITH_IDS.put(R.id.nationalCode, 6);
        VIEWS_WITH_IDS.put(R.id.line2, 7);
        VIEWS_WITH_IDS.put(R.id.imgSupport, 8);
        VIEWS_WITH_IDS.put(R.id.txtSupport, 9);
        VIEWS_WITH_IDS.put(R.id.line3, 10);
        VIEWS_WITH_IDS.put(R.id.imgAboutUs, 11);
        VIEWS_WITH_IDS.put(R.id.txtAboutUs, 12);
        VIEWS_WITH_IDS.put(R.id.line4, 13);
        VIEWS_WITH_IDS.put(R.id.imgTheme, 14);
        VIEWS_WITH_IDS.put(R.id.txtTheme, 15);
        VIEWS_WITH_IDS.put(R.id.line5, 16);
        VIEWS_WITH_IDS.put(R.id.imgExit, 17);
        VIEWS_WITH_IDS.put(R.id.txtExit, 18);
        VIEWS_WITH_IDS.put(R.id.cl_pic, 19);
        VIEWS_WITH_IDS.put(R.id.imgPic, 20);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the array size: the root in slot 0 plus the 20 mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The arguments are ordered by type, not by slot: the first two are the constraint layouts
        // in slots 2 and 19, and the text views run from slot 6 down to slot 15.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[19]
                , (Guideline) bindings[1]
                , (Guideline) bindings[3]
                , (ImageView) bindings[11]
                , (ImageView) bindings[17]
                , (ImageView) bindings[20]
                , (ImageView) bindings[8]
                , (ImageView) bindings[14]
                , (View) bindings[7]
                , (View) bindings[10]
                , (View) bindings[13]
                , (View) bindings[16]
                , (ScalableTextView) bindings[6]
                , (ScalableTextView) bindings[5]
                , (ScalableTextView) bindings[12]
                , (ScalableTextView) bindings[18]
                , (ScalableTextView) bindings[4]
                , (ScalableTextView) bindings[9]
                , (ScalableTextView) bindings[15]
        );
        // Slot 0 is the root layout, which is not in VIEWS_WITH_IDS.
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
            // Any non-zero value counts as pending, including the starting value -1 if this is
            // read before invalidateAll runs.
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
            // Nothing is bound; resetting the flag is what ends the pending state.
            dirtyFlags = 0;
        }

    }
}
