/*
 * Fills in the views that PdfScreenBinding declares by looking them up in the guarantee result
 * layout, then runs the same empty rebind cycle as the other bindings here. The six ids in the
 * static table fill slots 1 to 6 and the root takes slot 0. The constructor passes slots 1 to 6 to
 * the parent in the order its parameters expect. With no variables or observable fields, the dirty
 * flag only records whether the first pass has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.R;
import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;
import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * The guarantee result's binding (fragment_guarantee_result) over the views PdfScreenBinding names.
 */
public class GuaranteeResultBinding extends PdfScreenBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.button, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.pdfView, 5);
        sViewsWithIds.put(R.id.titleView, 6);
    }

    private long mDirtyFlags = -1L;

    public GuaranteeResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids. A smaller size would make the casts below fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GuaranteeResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tells ViewDataBinding there are no observable fields to watch. Each cast must match
        // the parameter type that PdfScreenBinding declares at that position.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (MbButton1) bindings[2]
                , (Guideline) bindings[3]
                , (LinearLayout) bindings[4]
                , (PDFView) bindings[5]
                , (ScalableTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is scheduled only after every field and tag is in place.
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
