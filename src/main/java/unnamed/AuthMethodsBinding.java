/*
 * View binding for an authentication-methods screen that has no bound variables. The static table
 * sViewsWithIds gives each view with an id its own slot. mapBindings fills a 20-slot array from
 * the inflated view tree, and the second constructor casts those slots to their view types and
 * passes them to the superclass. All binding state is one pendingFlags word: invalidateAll marks
 * it dirty and requests a rebind, and executeBindings only clears it because it evaluates nothing.
 */
package unnamed;

import co.calrato.mobile.plus.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class AuthMethodsBinding extends PromissoryNoteHelpBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * the ids take slots 1 through 19, and the array size given to mapBindings must therefore be
     * 20.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.txtHelp, 2);
        sViewsWithIds.put(R.id.clCustomerContainer, 3);
        sViewsWithIds.put(R.id.ivCustomer, 4);
        sViewsWithIds.put(R.id.txtCustomer, 5);
        sViewsWithIds.put(R.id.clSanaContainer, 6);
        sViewsWithIds.put(R.id.ivSana, 7);
        sViewsWithIds.put(R.id.txtSana, 8);
        sViewsWithIds.put(R.id.clSecurityContainer, 9);
        sViewsWithIds.put(R.id.ivSecurity, 10);
        sViewsWithIds.put(R.id.txtSecurity, 11);
        sViewsWithIds.put(R.id.clDigitalAuthenticationContainer, 12);
        sViewsWithIds.put(R.id.ivDigitalAuthentication, 13);
        sViewsWithIds.put(R.id.txtDigitalAuthentication, 14);
        sViewsWithIds.put(R.id.clDigitalSignatureContainer, 15);
        sViewsWithIds.put(R.id.ivDigitalSignature, 16);
        sViewsWithIds.put(R.id.txtDigitalSignature, 17);
        sViewsWithIds.put(R.id.txtDigitalSignatureStatus, 18);
        sViewsWithIds.put(R.id.btnAccept, 19);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long pendingFlags = -1;

    public AuthMethodsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // The flags are read and written under this binding's own monitor, so invalidateAll and
        // executeBindings called from different threads see consistent values.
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
        // Accepts any variable id and reports success without storing the value.
        return true;
    }

    public AuthMethodsBinding(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes them, not in slot order:
        // first the button in slot 19, then the containers, images and texts, and last the plain
        // view in slot 1. Renumbering sViewsWithIds means changing these indexes too.
        super(dataBindingComponent, view, 0, (MbButton1) bindings[19],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (ImageView) bindings[4], (ImageView) bindings[13], (ImageView) bindings[16],
                (ImageView) bindings[7], (ImageView) bindings[10],
                (ScalableTextView) bindings[5], (ScalableTextView) bindings[14],
                (ScalableTextView) bindings[17], (ScalableTextView) bindings[18],
                (ScalableTextView) bindings[2], (ScalableTextView) bindings[8],
                (ScalableTextView) bindings[11], (View) bindings[1]);
        // Slot 0 holds the root. Its tag is cleared once mapping is done, setRootTag then ties
        // this binding to the root view, and invalidateAll schedules the first binding pass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
