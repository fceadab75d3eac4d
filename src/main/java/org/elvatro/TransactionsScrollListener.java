/*
 * Pages the transactions list: after each scroll it asks the activity to load more with the
 * current filter once the last item is visible, unless a load is already running or the end has
 * been reached.
 */
package org.elvatro;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.transactions.TransactionsActivity;

/*
 * Loads the next page of transactions when the list is scrolled to its end
 */
public final class TransactionsScrollListener extends RecyclerView.OnScrollListener {
    public final TransactionsActivity activity;

    public TransactionsScrollListener(TransactionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        if (!this.activity.loading && !this.activity.endReached) {
            // The cast expects the list to use a LinearLayoutManager; a missing manager counts as
            // zero items and never triggers a load.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int itemCount = layoutManager == null ? 0 : layoutManager.getItemCount();
            // Example: with 20 items and the last visible at position 19, 20 <= 20 triggers a
            // load, while at position 15 it does not; lists of 0 or 1 item never trigger.
            if (itemCount <= (layoutManager == null ? 0 : layoutManager.findLastVisibleItemPosition()) + 1 && itemCount > 1) {
                this.activity.loadTransactions(false, this.activity.filter);
            }
        }
    }
}
