/*
 * A ListAdapter that binds draft notes into rows and routes three kinds of tap to the listeners
 * given at construction. On submitList, DraftDiff matches rows by id and redraws those whose item
 * no longer equals the old one. Each bind rewrites all five texts and replaces the three click
 * listeners, so a recycled row never keeps another draft's handlers.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.calrato.mobile.plus.domain.models.promissory_note.PromissoryDraft
import co.calrato.mobile.plus.utils.recyclerview.OnRvItemClickListener
import co.calrato.mobile.plus.utils.recyclerview.OnRvItemEditClickListener
import co.calrato.mobile.plus.utils.recyclerview.OnRvItemRemoveClickListener

/**
 * The customer's draft notes (row_promissory_draft): issuing wage, treasury id, state; tapping the row
 * resumes it (item click), "see draft" shows its unsigned PDF (edit click), "cancel" removes it
 * (remove click).
 */
class PromissoryDraftAdapter(
    private val context: Context,
    private val onRvItemClickListener: OnRvItemClickListener<PromissoryDraft>,
    private val onRvItemEditClickListener: OnRvItemEditClickListener<PromissoryDraft>,
    private val onRvItemRemoveClickListener: OnRvItemRemoveClickListener<PromissoryDraft>,
) : ListAdapter<PromissoryDraft, PromissoryDraftAdapter.DraftViewHolder>(DraftDiff) {

    /**
     * attachToParent is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DraftViewHolder(RowPromissoryDraftBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DraftViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // A draft carries its issuing wage, its treasury id and its state (not the note's amount, recipient or due date).
            firstText.text = "${context.getString(StringResourceIds.promissory_wage_amount)}: ${(item.amount ?: "0").format()} ریال "
            secondText.text = "${context.getString(StringResourceIds.promissory_id)}: ${item.promissoryId}"
            // A null state is shown as a dash.
            thirdText.text = item.promissoryState ?: "-"
            fourthText.text = context.getString(StringResourceIds.see_draft)
            fifthText.text = context.getString(StringResourceIds.promissory_note_cancel)
            // The position is read when the row is tapped, not when it is bound, so it stays
            // current after list changes. It is NO_POSITION (-1) if the row has left the adapter,
            // while the item is still the one captured at bind time.
            cardView.setOnClickListener { onRvItemClickListener.onItemClick(holder.bindingAdapterPosition, item) }
            fourthText.setOnClickListener { onRvItemEditClickListener.onItemEditClick(holder.bindingAdapterPosition, item) }
            fifthText.setOnClickListener { onRvItemRemoveClickListener.onItemRemoveClick(holder.bindingAdapterPosition, item) }
        }
    }

    class DraftViewHolder(val binding: RowPromissoryDraftBinding) : RecyclerView.ViewHolder(binding.root)

    private object DraftDiff : DiffUtil.ItemCallback<PromissoryDraft>() {
        /**
         * Identity is the id, and contents compare with equals, so any change to a draft redraws
         * its row.
         */
        override fun areItemsTheSame(oldItem: PromissoryDraft, newItem: PromissoryDraft) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PromissoryDraft, newItem: PromissoryDraft) = oldItem == newItem
    }
}
