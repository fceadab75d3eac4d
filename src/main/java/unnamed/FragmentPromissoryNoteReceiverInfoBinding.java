/*
 * Finds the receiver form's eight views when the binding is built and exposes them as final
 * fields. The MotionLayout root sits in slot 0, and the seven ids in the static table fill slots 1
 * to 7 in the order the constructor casts them. There are no layout variables or observable
 * fields, so binding only flips a dirty flag: construction marks it, requestRebind schedules a
 * pass, and executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.R;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1;

/**
 * The receiver form's views (fragment_promissory_note_receiver_info): the receiver's mobile, national code and full name, the due date with its on-demand switch, the description, the accept button and the motion layout that runs the entrance.
 */
public class FragmentPromissoryNoteReceiverInfoBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot mapBindings fills for that id, so changing one here means
        // changing the matching cast below; a wrong pairing fails with ClassCastException at
        // construction.
        sViewsWithIds.put(R.id.acceptButton, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.endDate, 3);
        sViewsWithIds.put(R.id.fullName, 4);
        sViewsWithIds.put(R.id.mobile, 5);
        sViewsWithIds.put(R.id.nationalCode, 6);
        sViewsWithIds.put(R.id.switchButton, 7);
    }

    public final MotionLayout motionLayout;
    public final MbButton1 acceptButton;
    public final MbEditText1 description;
    public final MbEditText1 endDate;
    public final MbEditText1 fullName;
    public final MbEditText1 mobile;
    public final MbEditText1 nationalCode;
    public final SwitchCompat switchButton;
    /**
     * Starts at -1, so hasPendingBindings would report true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentPromissoryNoteReceiverInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPromissoryNoteReceiverInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.motionLayout = (MotionLayout) bindings[0];
        this.acceptButton = (MbButton1) bindings[1];
        this.description = (MbEditText1) bindings[2];
        this.endDate = (MbEditText1) bindings[3];
        this.fullName = (MbEditText1) bindings[4];
        this.mobile = (MbEditText1) bindings[5];
        this.nationalCode = (MbEditText1) bindings[6];
        this.switchButton = (SwitchCompat) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a pass is pending; 1 is the only bit used because there is
            // nothing finer to track.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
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
            // Clearing the flag is the whole pass: with no variables there are no view updates to
            // apply, and hasPendingBindings turns false afterwards.
            mDirtyFlags = 0L;
        }
    }
}
