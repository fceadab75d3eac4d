package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The tracking code is the identity of a loan. Two items with the same code count as one row even
 * when other fields differ.
 */
public final class LoanItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object loanItem, Object loanItem2) {
        return isContentEqual((LoanSearchResponse.LoanItem) loanItem, (LoanSearchResponse.LoanItem) loanItem2);
    }

    @Override
    public boolean areItemsTheSame(Object loanItem, Object loanItem2) {
        return isSameLoan((LoanSearchResponse.LoanItem) loanItem, (LoanSearchResponse.LoanItem) loanItem2);
    }

    /**
     * The whole items are compared with n62.b. Any other difference counts as changed content and
     * causes the row to be bound again.
     */
    public boolean isContentEqual(LoanSearchResponse.LoanItem loanItem, LoanSearchResponse.LoanItem loanItem2) {
        n62.g(loanItem, "oldItem");
        n62.g(loanItem2, "newItem");
        return n62.b(loanItem, loanItem2);
    }

    /**
     * Only the tracking codes are compared here.
     */
    public boolean isSameLoan(LoanSearchResponse.LoanItem loanItem, LoanSearchResponse.LoanItem loanItem2) {
        n62.g(loanItem, "oldItem");
        n62.g(loanItem2, "newItem");
        return n62.b(loanItem.getTrackingCode(), loanItem2.getTrackingCode());
    }
}
