package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import co.calrato.mobile.plus.R;

/**
 * Binding of fragment_promissory_note_help: one row (text and icon) per requirement of the contract signature, the certificate's status and the accept button.
 */
public class PromissoryNoteHelpBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCustomer, 1);
        sViewsWithIds.put(R.id.ivCustomer, 2);
        sViewsWithIds.put(R.id.txtSana, 3);
        sViewsWithIds.put(R.id.ivSana, 4);
        sViewsWithIds.put(R.id.txtSecurity, 5);
        sViewsWithIds.put(R.id.ivSecurity, 6);
        sViewsWithIds.put(R.id.txtDigitalSignature, 7);
        sViewsWithIds.put(R.id.txtCertStatus, 8);
        sViewsWithIds.put(R.id.ivDigitalSignature, 9);
        sViewsWithIds.put(R.id.txtDigitalAuthentication, 10);
        sViewsWithIds.put(R.id.ivDigitalAuthentication, 11);
        sViewsWithIds.put(R.id.acceptButton, 12);
    }

    public final TextView txtCustomer;

    public final ImageView ivCustomer;

    public final TextView txtSana;

    public final ImageView ivSana;

    public final TextView txtSecurity;

    public final ImageView ivSecurity;

    public final TextView txtDigitalSignature;

    public final TextView txtCertStatus;

    public final ImageView ivDigitalSignature;

    public final TextView txtDigitalAuthentication;

    public final ImageView ivDigitalAuthentication;

    public final MaterialButton acceptButton;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public PromissoryNoteHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PromissoryNoteHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtCustomer = (TextView) bindings[1];
        this.ivCustomer = (ImageView) bindings[2];
        this.txtSana = (TextView) bindings[3];
        this.ivSana = (ImageView) bindings[4];
        this.txtSecurity = (TextView) bindings[5];
        this.ivSecurity = (ImageView) bindings[6];
        this.txtDigitalSignature = (TextView) bindings[7];
        this.txtCertStatus = (TextView) bindings[8];
        this.ivDigitalSignature = (ImageView) bindings[9];
        this.txtDigitalAuthentication = (TextView) bindings[10];
        this.ivDigitalAuthentication = (ImageView) bindings[11];
        this.acceptButton = (MaterialButton) bindings[12];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
