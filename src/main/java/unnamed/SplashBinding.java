/*
 * Holds the splash layout's views and the binding of its included logo layout. Each lifecycle call
 * handles this binding's own dirty flag and then passes on to that child. mapBindings fills five
 * slots: 0 the root, 1 the included customview_logo, and 2 to 4 the views found by id. No
 * variables are bound, so executeBindings only clears the flag and runs the child's pending work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.R;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * The splash screen's views (fragment_splash): the logo, the title, the loading indicator and the
 * start button.
 */
public class SplashBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 0 and its binding lands in slot 1; the first
        // array names the include's layout, the last its layout resource.
        sIncludes.setIncludes(0, new String[]{"customview_logo"}, new int[]{1}, new int[]{LayoutIds.customview_logo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.loadingIndicator, 3);
        sViewsWithIds.put(R.id.startButton, 4);
    }

    public final CustomviewLogoBinding logoLayout;

    public final ScalableTextView titleText;

    public final ProgressBar loadingIndicator;

    public final MbButton1 startButton;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.logoLayout = (CustomviewLogoBinding) bindings[1];
        // Marks the logo binding as contained by this one.
        setContainedBinding(this.logoLayout);
        this.titleText = (ScalableTextView) bindings[2];
        this.loadingIndicator = (ProgressBar) bindings[3];
        this.startButton = (MbButton1) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both rebind on the next pass.
        logoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding's own flag is set or the logo binding still has work.
        return logoLayout.hasPendingBindings();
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
        // Runs the logo binding's pending bindings once this binding's flag is cleared.
        executeBindingsOn(logoLayout);
    }
}
