/*
 * Shows a list of LoanDetail label/value rows in a RecyclerView. submitList hands each new list to
 * an AsyncListDiffer, which diffs it against the current list with LoanDetailDiffCallback on a
 * background thread and then notifies this adapter. Item count and binding both read the differ's
 * current list, not the newly submitted one, until the diff is applied.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import co.calrato.mobile.plus.domain.models.promissory_note.LoanDetail;
import co.calrato.mobile.plus.domain.models.promissory_note.LoanDetailType;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoanDetailAdapter
        extends RecyclerView.Adapter {
    public final LoanDetailDiffCallback diffCallback = new LoanDetailDiffCallback();
    /**
     * Passing this adapter makes the differ send its insert, remove, move and change notifications
     * straight to it.
     */
    public final AsyncListDiffer differ = new AsyncListDiffer<>(this, diffCallback);

    public static final class LoanDetailViewHolder
            extends RecyclerView.ViewHolder {
        public final LoanDetailItemBinding binding;

        public LoanDetailViewHolder(LoanDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * HEADER rows get a bold label that keeps the view's current typeface family; the value
         * text is never restyled.
         */
        public final void bind(LoanDetail loanDetail) {
            Intrinsics.checkNotNullParameter(loanDetail, "loanDetail");
            this.binding.label.setText(loanDetail.getLabel());
            this.binding.value.setText(loanDetail.getValue());
            if (loanDetail.getType() == LoanDetailType.HEADER) {
                ScalableTextView labelView = this.binding.label;
                labelView.setTypeface(labelView.getTypeface(), Typeface.BOLD);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int typeId) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToParent is false because RecyclerView attaches the row itself.
        LoanDetailItemBinding binding = LoanDetailItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new LoanDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof LoanDetailViewHolder) {
            LoanDetailViewHolder viewHolder = (LoanDetailViewHolder) holder;
            // The position indexes the differ's current list, the same list whose size
            // getItemCount reported.
            Object item = this.differ.getCurrentList().get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            viewHolder.bind((LoanDetail) item);
        }

    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public long getItemId(int index) {
        // IDs are just positions, so an item's ID changes whenever rows before it are added or
        // removed.
        return (long) index;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are never shared between positions when
        // RecyclerView recycles them.
        return position;
    }

    public final void submitList(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.differ.submitList(list);
    }
}
