/*
 * DiffUtil item callback for loan search results. Two items are the same row when their tracking
 * codes match, and that row's content is unchanged only when the whole items are equal.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class LoanItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object loanItem, Object loanItem2) {
        return isContentEqual((LoanSearchResponse.LoanItem) loanItem, (LoanSearchResponse.LoanItem) loanItem2);
    }

    @Override
    public boolean areItemsTheSame(Object loanItem, Object loanItem2) {
        // Both overrides cast to LoanItem, so the differ's list must hold only LoanItem values.
        return isSameLoan((LoanSearchResponse.LoanItem) loanItem, (LoanSearchResponse.LoanItem) loanItem2);
    }

    /**
     * The whole items are compared with Intrinsics.areEqual. Any other difference counts as changed content and
     * causes the row to be bound again.
     */
    public boolean isContentEqual(LoanSearchResponse.LoanItem loanItem, LoanSearchResponse.LoanItem loanItem2) {
        Intrinsics.checkNotNullParameter(loanItem, "oldItem");
        Intrinsics.checkNotNullParameter(loanItem2, "newItem");
        return Intrinsics.areEqual(loanItem, loanItem2);
    }

    public boolean isSameLoan(LoanSearchResponse.LoanItem loanItem, LoanSearchResponse.LoanItem loanItem2) {
        Intrinsics.checkNotNullParameter(loanItem, "oldItem");
        Intrinsics.checkNotNullParameter(loanItem2, "newItem");
        // Intrinsics.areEqual treats two null tracking codes as equal, so such items count as one
        // row.
        return Intrinsics.areEqual(loanItem.getTrackingCode(), loanItem2.getTrackingCode());
    }
}
