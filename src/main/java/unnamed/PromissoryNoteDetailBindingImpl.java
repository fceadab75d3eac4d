/*
 * Data-binding class for a card of labelled text rows, a copy image, divider views and a progress
 * bar. It has no variables, observed fields or included layouts. Its only state is a dirty-flag
 * word guarded by the instance lock. Construction and invalidateAll set the word, and
 * executeBindings clears it and binds nothing else.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public class PromissoryNoteDetailBindingImpl extends RowPromissoryNoteBinding {
    
    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.rootView, 1);
        // Index 0 is the root card. This table puts the named child views at indices 1 through 21,
        // giving 22 slots in all.
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.issuerType, 2);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.txtUniqueIdlLbl, 3);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.txtUniqueId, 4);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.img_copy, 5);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.txtIssuerNameLbl, 6);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.txtIssuerName, 7);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.txtPromissoryNoteDestLbl, 8);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.txtPromissoryNoteDest, 9);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.txtPromissoryNoteIssueDateLbl, 10);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.txtPromissoryNoteIssueDate, 11);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.txtPromissoryNoteStatusLbl, 12);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.txtPromissoryNoteStatus, 13);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.line2, 14);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.txtAmountLbl, 15);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.txtAmount, 16);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.line, 17);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.txtDetail, 18);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.progressPdf, 19);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.txtPDF, 20);
        PromissoryNoteDetailBindingImpl.sViewsWithIds.put(ViewIds.line3, 21);
    }
    
    public PromissoryNoteDetailBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // Flattens the view tree into a 22-slot array using the id table, then hands the array to
        // the array constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, PromissoryNoteDetailBindingImpl.sIncludes, PromissoryNoteDetailBindingImpl.sViewsWithIds));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing bindings only marks the state
            // clean.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works as the pending marker, and requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public PromissoryNoteDetailBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 0 passed up means there are no observed fields. Arguments are taken from the array
        // out of index order: for example, array[5] is the copy image and array[19] is the PDF
        // progress bar.
        super(dataBindingComponent, view, 0, (CardView)array[0], (ImageView)array[5], (ScalableTextView)array[2], (View)array[17], (View)array[14], (View)array[21], (ProgressBar)array[19], (ConstraintLayout)array[1], (ScalableTextView)array[16], (ScalableTextView)array[15], (ScalableTextView)array[18], (ScalableTextView)array[7], (ScalableTextView)array[6], (ScalableTextView)array[20], (ScalableTextView)array[9], (ScalableTextView)array[8], (ScalableTextView)array[11], (ScalableTextView)array[10], (ScalableTextView)array[13], (ScalableTextView)array[12], (ScalableTextView)array[4], (ScalableTextView)array[3]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag((Object)null);
        // Tags the root view with this binding so the binding can be found from the view later.
        this.setRootTag(view);
        // Schedules the first binding pass.
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for every id without storing the value.
        return true;
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }
}
