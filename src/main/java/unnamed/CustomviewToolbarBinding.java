/*
 * Data binding for the toolbar layout. The root ConstraintLayout is in slot 0, followed by the
 * logo, the back icon and the title in slots 1 to 3. The title is found under txtToolbarTitle but
 * exposed as tvToolbarTitle. With no variables, the dirty flags only mark a pending rebind, and
 * the screens that use it set the title and icons on the exposed views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.R;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * The app toolbar (customview_toolbar): its container (the root), the logo, the back icon and the title.
 */
public class CustomviewToolbarBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is set to null in the static block, not at its declaration. Either way there
        // are no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgToolbarLogo, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.txtToolbarTitle, 3);
    }

    public final ConstraintLayout clToolbarContainer;
    public final ImageView imgToolbarLogo;
    public final ImageView imgBack;
    public final ScalableTextView tvToolbarTitle;
    /**
     * -1L has every bit set, the same start as the other bindings. It is private here, so only
     * this class reads or changes it.
     */
    private long mDirtyFlags = -1L;

    public CustomviewToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CustomviewToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.clToolbarContainer = (ConstraintLayout) bindings[0];
        this.imgToolbarLogo = (ImageView) bindings[1];
        this.imgBack = (ImageView) bindings[2];
        // The layout id is txtToolbarTitle while the field is tvToolbarTitle, and code outside
        // this class uses the field name.
        this.tvToolbarTitle = (ScalableTextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's call leaves just bit 1 set until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the lock, and answers false once executeBindings has set them
            // to 0.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable and keeps none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, since no expressions are bound.
            mDirtyFlags = 0L;
        }
    }
}
