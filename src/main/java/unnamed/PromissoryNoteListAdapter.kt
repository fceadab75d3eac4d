/*
 * Diffs submitted lists by note id, then by equality, so only changed rows rebind. loadingPosition
 * is the one row whose spinner shows. startLoading and stopLoading move and clear it, notifying
 * the old and new rows so onBindViewHolder redraws both.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.calrato.mobile.plus.utils.recyclerview.OnRvItemClickListener
import co.calrato.mobile.plus.utils.recyclerview.OnRvItemEditClickListener
import unnamed.CustomerPromissoryNotes.PromissoryItem

/**
 * The notes of one tab of the list screen (row_promissory_note): treasury id (copy icon), issuer,
 * recipient, issue date, status and amount. "Detail" opens the note (item click); "PDF" fetches its
 * document (edit click), with the row's spinner running from startLoading until stopLoading.
 */
class PromissoryNoteListAdapter(
    private val activity: Context,
    private val onRvItemClickListener: OnRvItemClickListener<PromissoryItem>,
    private val onRvItemEditClickListener: OnRvItemEditClickListener<PromissoryItem>,
) : ListAdapter<PromissoryItem, PromissoryNoteListAdapter.NoteViewHolder>(NoteDiff) {

    private var loadingPosition = RecyclerView.NO_POSITION

    fun startLoading(promissoryId: String, position: Int) {
        // Ignores the call if the row at position no longer holds this note, for example after a
        // new list moved it; position must still be within the current list.
        if (getItem(position).promissoryId != promissoryId) return
        // Clears any previous spinner first, so at most one row shows it.
        stopLoading()
        loadingPosition = position
        notifyItemChanged(position)
    }

    fun stopLoading() {
        // Reads the position before resetting it, so the old row is redrawn without its spinner;
        // with no loading row, nothing is notified.
        val position = loadingPosition
        loadingPosition = RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION) notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NoteViewHolder(RowPromissoryNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            textView13.text = item.promissoryId
            // A note without an issuer shows a dash.
            textView4.text = item.issuer?.fullname ?: "-"
            textView7.text = item.recipientFullName
            textView9.text = item.creationDate
            textView11.text = item.statusTitle
            textView1.text = "${item.amount.toString().format()} ریال "
            progressBar.visibility = if (position == loadingPosition) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the PDF view's space, so the row doesn't shift
            // while the spinner replaces it.
            textView6.visibility = if (position == loadingPosition) View.INVISIBLE else View.VISIBLE
            iconView.setOnClickListener {
                item.promissoryId.copyToClipboard(activity)
                activity.showMessage(activity.getString(StringResourceIds.text_copied, item.promissoryId), ColorRes2.green_500)
            }
            // bindingAdapterPosition is read at click time, since the row may have moved after it
            // was bound; the item passed is the one bound here.
            textView3.setOnClickListener { onRvItemClickListener.onItemClick(holder.bindingAdapterPosition, item) }
            textView6.setOnClickListener { onRvItemEditClickListener.onItemEditClick(holder.bindingAdapterPosition, item) }
        }
    }

    class NoteViewHolder(val binding: RowPromissoryNoteBinding) : RecyclerView.ViewHolder(binding.root)

    private object NoteDiff : DiffUtil.ItemCallback<PromissoryItem>() {
        override fun areItemsTheSame(oldItem: PromissoryItem, newItem: PromissoryItem) = oldItem.promissoryId == newItem.promissoryId
        override fun areContentsTheSame(oldItem: PromissoryItem, newItem: PromissoryItem) = oldItem == newItem
    }
}
