/*
 * Binds the theme sheet layout as view references only, with no variables or observed fields. The
 * id table tells mapBindings which of six slots each view fills, with slot 0 for the root. The
 * private constructor casts slots 1 to 5 into the public fields. One dirty bit is set by
 * invalidateAll and cleared by executeBindings, which has no other work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.R;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.segmentedbutton.SegmentedButtonGroup;
import com.airbnb.lottie.LottieAnimationView;
import com.suke.widget.SwitchButton;

/**
 * The theme sheet's views (bottom_sheet_theme): the animation, the dark/light segments, the device-default switch and the two buttons.
 */
public class ThemeBottomSheetBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor; a mismatch fails with
        // ClassCastException when the binding is created.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acceptButton, 1);
        sViewsWithIds.put(R.id.cancelButton, 2);
        sViewsWithIds.put(R.id.defaultThemeSwitch, 3);
        sViewsWithIds.put(R.id.segmentedButtonGroup, 4);
        sViewsWithIds.put(R.id.themeAnimation, 5);
    }

    public final MbButton1 acceptButton;
    public final MbButton1 cancelButton;
    public final SwitchButton defaultThemeSwitch;
    public final SegmentedButtonGroup segmentedButtonGroup;
    public final LottieAnimationView themeAnimation;
    private long mDirtyFlags = -1L;

    public ThemeBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root in slot 0 plus the five ids; a new view needs its own slot and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ThemeBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.acceptButton = (MbButton1) bindings[1];
        this.cancelButton = (MbButton1) bindings[2];
        this.defaultThemeSwitch = (SwitchButton) bindings[3];
        this.segmentedButtonGroup = (SegmentedButtonGroup) bindings[4];
        this.themeAnimation = (LottieAnimationView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the bit set, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that guards every write of the flag.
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
            mDirtyFlags = 0L;
        }
    }
}
