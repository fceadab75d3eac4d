/*
 * Holds the loan role selector's views as final fields, set once by the constructor from the views
 * a concrete binding maps; the two role rows are themselves bindings of included rows, so their
 * inner views are reached through them.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * Base of the loan role selector's binding: two included row_fast_service rows (the roles), the
 * help text, the contract-list link and two dividers.
 */
public abstract class PromissoryDraftBindingBase extends ViewDataBinding {
    public final ConstraintImageBinding firstIncludedBinding;

    public final ConstraintImageBinding secondIncludedBinding;

    public final View line;

    public final ScalableTextView txtContractList;

    public final ScalableTextView txtHelp;

    public final View view;

    /**
     * The constructor takes the second included binding before the first, so a caller must pass
     * them in that order rather than in field order.
     */
    public PromissoryDraftBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintImageBinding secondIncludedBinding, ConstraintImageBinding firstIncludedBinding, View line,
            ScalableTextView txtContractList, ScalableTextView txtHelp, View view) {
        super(bindingComponent, root, localFieldCount);
        this.secondIncludedBinding = secondIncludedBinding;
        this.firstIncludedBinding = firstIncludedBinding;
        this.line = line;
        this.txtContractList = txtContractList;
        this.txtHelp = txtHelp;
        this.view = view;
    }
}
