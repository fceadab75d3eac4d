/*
 * Holds the views of the promissory note selection layout as final fields, set once by the
 * constructor from the views a concrete binding maps. The three cards are bindings of included
 * rows, so their inner views are reached through them; the two guidelines, the root layout, the
 * captions and the divider view are plain views.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * Views of fragment_promissory_note_selection: the three row_fast_service cards (guarantee,
 * issuance, list) under the names PromissoryNoteSelectionFragment reads, with their captions.
 */
public abstract class PromissoryNoteBinding extends ViewDataBinding {
    public final ConstraintImageBinding guaranteeItem;

    public final ConstraintImageBinding issuanceItem;

    public final ConstraintImageBinding listItem;

    public final Guideline g1;

    public final Guideline g2;

    public final ConstraintLayout rootLayout;

    public final ScalableTextView txtGuaranteePromissoryNote;

    public final ScalableTextView txtIssuePromissoryNote;

    public final ScalableTextView txtSeePromissoryNoteList;

    public final View view;

    /**
     * Arguments follow the field order, so a subclass must pass the three card bindings first, in
     * guarantee, issuance, list order.
     */
    protected PromissoryNoteBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintImageBinding guaranteeItem, ConstraintImageBinding issuanceItem,
            ConstraintImageBinding listItem, Guideline g1, Guideline g2, ConstraintLayout rootLayout,
            ScalableTextView txtGuaranteePromissoryNote, ScalableTextView txtIssuePromissoryNote,
            ScalableTextView txtSeePromissoryNoteList, View view) {
        // localFieldCount is passed through to ViewDataBinding as the number of observable fields
        // the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.guaranteeItem = guaranteeItem;
        this.issuanceItem = issuanceItem;
        this.listItem = listItem;
        this.g1 = g1;
        this.g2 = g2;
        this.rootLayout = rootLayout;
        this.txtGuaranteePromissoryNote = txtGuaranteePromissoryNote;
        this.txtIssuePromissoryNote = txtIssuePromissoryNote;
        this.txtSeePromissoryNoteList = txtSeePromissoryNoteList;
        this.view = view;
    }
}
