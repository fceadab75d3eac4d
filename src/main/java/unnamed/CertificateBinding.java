/*
 * Concrete data binding for a layout of text views, two animation views, an image, a constraint
 * layout and a button. A static table maps each view's resource id to a slot index, and
 * mapBindings fills a 29-slot array from the inflated hierarchy. The constructor then casts those
 * slots into the superclass's typed fields. The layout has no binding variables or observed
 * fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

import com.airbnb.lottie.LottieAnimationView;

public class CertificateBinding extends CertificateLayoutBinding {
    /**
     * Null means the layout includes no other layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root view, so the ids registered here take slots 1 through 28.
     * Changing a slot number here requires changing the matching views[] index in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        CertificateBinding.sViewsWithIds.put(ResourceIds.animation_view_certificate, 1);
        CertificateBinding.sViewsWithIds.put(ResourceIds.lv_cert_into, 2);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtStatusTitle, 3);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtStatus, 4);
        CertificateBinding.sViewsWithIds.put(ResourceIds.img_reload, 5);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtInfo, 6);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtStatuslbl, 7);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtStatus1, 8);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtDateLbl, 9);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtDate, 10);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtExDateLbl, 11);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtExDate, 12);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtIssuerCnLbl, 13);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtIssuerCn, 14);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtIssuer, 15);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtNameLbl, 16);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtName, 17);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtLastNamelbl, 18);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtLastName, 19);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtLastNationallbl, 20);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txtNationalCode, 21);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txt_birth_day_lbl, 22);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txt_birth_day, 23);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txt_mobile_lbl, 24);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txt_mobile, 25);
        CertificateBinding.sViewsWithIds.put(ResourceIds.animation_view, 26);
        CertificateBinding.sViewsWithIds.put(ResourceIds.txt_no_data, 27);
        CertificateBinding.sViewsWithIds.put(ResourceIds.btnAccept, 28);
    }

    public CertificateBinding(DataBindingComponent component, View view) {
        // 29 is the slot count: one slot for the root plus the 28 ids registered above. A smaller
        // number would leave views out of the array.
        this(component, view, mapBindings(component, view, 29, CertificateBinding.sIncludes, CertificateBinding.sViewsWithIds));
    }

    public CertificateBinding(DataBindingComponent component, View view, Object[] views) {
        // The array indices follow the superclass parameter order, not slot order; for example,
        // slot 26 is passed first and slot 1 second. Each cast must match the view's actual type
        // or construction fails with ClassCastException.
        super(component, view, 0, ((LottieAnimationView) views[26]), ((LottieAnimationView) views[1]), ((MbButton1) views[28]), ((ImageView) views[5]), ((ConstraintLayout) views[2]), ((ScalableTextView) views[23]), ((ScalableTextView) views[22]), ((ScalableTextView) views[10]), ((ScalableTextView) views[9]), ((ScalableTextView) views[12]), ((ScalableTextView) views[11]), ((ScalableTextView) views[6]), ((ScalableTextView) views[15]), ((ScalableTextView) views[14]), ((ScalableTextView) views[13]), ((ScalableTextView) views[19]), ((ScalableTextView) views[18]), ((ScalableTextView) views[20]), ((ScalableTextView) views[25]), ((ScalableTextView) views[24]), ((ScalableTextView) views[17]), ((ScalableTextView) views[16]), ((ScalableTextView) views[21]), ((ScalableTextView) views[27]), ((ScalableTextView) views[4]), ((ScalableTextView) views[8]), ((ScalableTextView) views[3]), ((ScalableTextView) views[7]));
        // Starts with every bit set; invalidateAll below narrows this to the single bit the
        // binding uses.
        this.mDirtyFlags = -1;
        ConstraintLayout root = (ConstraintLayout) views[0];
        this.rootLayout = root;
        // Clears the tag on the root layout that the binding lookup relied on; setRootTag then
        // associates the root view with this binding.
        root.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only marks the binding clean.
            // hasPendingBindings then reports false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        // Asks the ViewDataBinding machinery to schedule executeBindings once the flag is set and
        // the lock is released.
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notification never triggers a rebind.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Accepts any variable id without storing the value.
        return true;
    }
}
