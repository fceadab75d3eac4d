/*
 * Binds an about-screen layout through AndroidX data binding with no bound variables: the static
 * table assigns six view IDs to slots 1 to 6 of the array that mapBindings fills, and slot 0 holds
 * the root ScrollView. The three-argument constructor hands those views to the superclass, tags
 * the root and then calls invalidateAll, which queues one rebind. executeBindings only clears the
 * dirty flag, and hasPendingBindings reports true until that happens.
 */
package unnamed;

import android.util.SparseIntArray;

import co.calrato.mobile.plus.R.id;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class AboutUsBinding extends FragmentAboutusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot number must stay below the count of 7 passed to mapBindings and must match the
     * index the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero, so a fresh binding counts as pending.
     */
    public long mDirtyFlags = -1;
    public final ScrollView rootScroll;

    static {
        sViewsWithIds.put(id.guideline3, 1);
        sViewsWithIds.put(id.imgBankLogo, 2);
        sViewsWithIds.put(id.txtAboutUsDesc, 3);
        sViewsWithIds.put(id.txtAppVersion, 4);
        sViewsWithIds.put(id.txtInfo, 5);
        sViewsWithIds.put(id.txtVersion, 6);
    }

    public AboutUsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    public AboutUsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (Guideline) bindings[1], (ImageView) bindings[2], (ScalableTextView) bindings[3], (ScalableTextView) bindings[4], (ScalableTextView) bindings[5], (ScalableTextView) bindings[6]);
        this.rootScroll = (ScrollView) bindings[0];
        // Drops the root view's tag before setRootTag stores this binding on it.
        this.rootScroll.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
