/*
 * Data binding for the signature-rules screen. The rules text, the terms checkbox and the accept
 * button are found by id and go to slots 1 to 3. The root sits in slot 0 and is not kept as a
 * field. There are no variables and no observed fields, so the dirty-flag methods only mark and
 * clear a pending rebind. Tying the checkbox to the button is left to whoever uses these views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import co.calrato.mobile.plus.R;

/**
 * Binding of fragment_digital_signature_help: the signature rules, the box that accepts them and the button that requests the signature.
 */
public class DigitalSignatureHelpBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rulesText, 1);
        sViewsWithIds.put(R.id.termsCheckBox, 2);
        sViewsWithIds.put(R.id.acceptButton, 3);
    }

    public final TextView rulesText;

    public final CheckBox termsCheckBox;

    public final MaterialButton acceptButton;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public DigitalSignatureHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DigitalSignatureHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, since nothing observable is bound.
        super(bindingComponent, root, 0);
        // Each cast throws if the view under that id in the layout has another type.
        this.rulesText = (TextView) bindings[1];
        this.termsCheckBox = (CheckBox) bindings[2];
        this.acceptButton = (MaterialButton) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Ends construction by marking a rebind, and executeBindings then only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used.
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
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
