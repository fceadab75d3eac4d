/*
 * Finds the detail sheet's views once and hands them to ReportBinding. mapBindings walks the
 * inflated tree and puts each view whose id is listed in sViewsWithIds into that view's slot; the
 * constructor then passes slots 1 to 31 on in order. The layout has no variables or expressions,
 * so the dirty flag and rebind methods only keep ViewDataBinding's bookkeeping, and nothing is
 * written to the views from here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.R;

/**
 * A promissory note's detail sheet (fragment_promissory_note_detail) as ReportBinding: buttons,
 * images, dividers, the content column and its 23 text rows, by id; the root is unnamed.
 */
public class ReportBindingImpl extends ReportBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every view is found directly in this tree.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is always the root, so the
        // listed slots start at 1.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the argument order in the private constructor. For example,
        // primaryButton at slot 1 becomes ReportBinding's first view argument.
        sViewsWithIds.put(R.id.primaryButton, 1);
        sViewsWithIds.put(R.id.secondaryButton, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.leadingImage, 4);
        sViewsWithIds.put(R.id.trailingImage, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.contentContainer, 7);
        // infoText1 to infoText23 take slots 8 to 30 in order, so infoTextN sits at slot N + 7.
        // For example, infoText12 is slot 19.
        sViewsWithIds.put(R.id.infoText1, 8);
        sViewsWithIds.put(R.id.infoText2, 9);
        sViewsWithIds.put(R.id.infoText3, 10);
        sViewsWithIds.put(R.id.infoText4, 11);
        sViewsWithIds.put(R.id.infoText5, 12);
        sViewsWithIds.put(R.id.infoText6, 13);
        sViewsWithIds.put(R.id.infoText7, 14);
        sViewsWithIds.put(R.id.infoText8, 15);
        sViewsWithIds.put(R.id.infoText9, 16);
        sViewsWithIds.put(R.id.infoText10, 17);
        sViewsWithIds.put(R.id.infoText11, 18);
        sViewsWithIds.put(R.id.infoText12, 19);
        sViewsWithIds.put(R.id.infoText13, 20);
        sViewsWithIds.put(R.id.infoText14, 21);
        sViewsWithIds.put(R.id.infoText15, 22);
        sViewsWithIds.put(R.id.infoText16, 23);
        sViewsWithIds.put(R.id.infoText17, 24);
        sViewsWithIds.put(R.id.infoText18, 25);
        sViewsWithIds.put(R.id.infoText19, 26);
        sViewsWithIds.put(R.id.infoText20, 27);
        sViewsWithIds.put(R.id.infoText21, 28);
        sViewsWithIds.put(R.id.infoText22, 29);
        sViewsWithIds.put(R.id.infoText23, 30);
        // The last id takes slot 31, which makes 32 slots with the root.
        sViewsWithIds.put(R.id.footerDivider, 31);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 must be one more than the highest listed slot; otherwise footerDivider's slot
        // falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields. Each cast throws ClassCastException if the layout puts a
        // different view type under that id, and a listed id missing from the layout arrives as
        // null.
        super(bindingComponent, root, 0
                , (co.calrato.mobile.plus.presentation.custom_views.MbButton1) bindings[1]
                , (co.calrato.mobile.plus.presentation.custom_views.MbButton1) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[8]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[9]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[10]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[11]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[12]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[13]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[14]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[15]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[16]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[17]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[18]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[19]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[20]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[21]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[22]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[23]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[24]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[25]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[26]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[27]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[28]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[29]
                , (co.calrato.mobile.plus.presentation.custom_views.ScalableTextView) bindings[30]
                , (android.view.View) bindings[31]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this instance, so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // Schedules the first pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 1 is the only bit this layout uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; the views keep whatever the screen set on them.
            mDirtyFlags = 0L;
        }
    }
}
