/*
 * Tells DiffUtil how to compare LoanDetail rows: the generic overrides cast both items and
 * delegate to the two typed checks.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import co.calrato.mobile.plus.domain.models.promissory_note.LoanDetail;
import kotlin.jvm.internal.Intrinsics;

public final class LoanDetailDiffCallback
        extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object a,
                                      Object b) {
        return this.hasSameValue((LoanDetail) a, (LoanDetail) b);
    }

    @Override
    public boolean areItemsTheSame(Object a,
                                   Object b) {
        return this.isSameInstance((LoanDetail) a, (LoanDetail) b);
    }

    /**
     * Uses equals, not reference identity, so a rebuilt but equal LoanDetail counts as the same
     * item.
     */
    public boolean isSameInstance(LoanDetail oldItem, LoanDetail newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean hasSameValue(LoanDetail oldItem, LoanDetail newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Compares only the value text; DiffUtil asks this only for pairs that already passed
        // isSameInstance.
        return Intrinsics.areEqual(oldItem.getValue(), newItem.getValue());
    }

}
